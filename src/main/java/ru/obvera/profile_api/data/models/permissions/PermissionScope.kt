/*
 * One scope entry of a Permission, with all four strings defaulting to null.
 */
package ru.obvera.profile_api.data.models.permissions

data class PermissionScope(
    val scope: String? = null,
    val msgKey: String? = null,
    val name: String? = null,
    val resource: String? = null
)
