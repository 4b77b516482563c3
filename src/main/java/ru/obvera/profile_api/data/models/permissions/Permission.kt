/*
 * Permission record whose fields are all nullable and default to null when absent.
 */
package ru.obvera.profile_api.data.models.permissions

data class Permission(
    val stateFacts: List<String>? = null,
    val id: Long? = null,
    val systemId: Int? = null,
    val system: String? = null,
    val scopes: List<PermissionScope>? = null,
    val removable: Boolean? = null
)
