/*
 * Carries a permission claim tied to a session; unlike its neighbouring models, its fields have no
 * @SerializedName annotations.
 */
package ru.obvera.sideauthorization_api.data.models

data class ClaimPermissionRequest(
    val sysname: String,
    val expire: Long,
    val responsibleObject: String,
    val sessionId: String,
    val scopes: List<ClaimPermissionSysname>,
    val purposes: List<ClaimPermissionSysname>,
    val actions: List<ClaimPermissionSysname>
)
