/*
 * Converts a SideAuthPermission into a claim request bound to the given session.
 */
package ru.obvera.sideauthorization_api.data.models

fun SideAuthPermission.toClaimPermissionRequest(sessionId: String) : ClaimPermissionRequest {
    // Scalars copy across unchanged; each scope, purpose and action keeps only its sysname, in
    // order, so empty lists stay empty.
    return ClaimPermissionRequest(
        sysname = sysname,
        expire = expire,
        responsibleObject = responsibleObject,
        sessionId = sessionId,
        scopes = scopes.map { ClaimPermissionSysname(it.sysname) },
        purposes =  purposes.map { ClaimPermissionSysname(it.sysname) },
        actions =  actions.map { ClaimPermissionSysname(it.sysname) },
    )
}
