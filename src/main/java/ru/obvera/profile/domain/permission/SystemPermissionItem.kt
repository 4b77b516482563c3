/*
 * Describes a system permission by id, name and optional system id. The permissionIds and scopes
 * lists start empty, and because they are declared in the body they are left out of equals,
 * hashCode and copy.
 */
package ru.obvera.profile.domain.permission

data class SystemPermissionItem(
    val id: Long,
    val name: String,
    val systemId: Int?
) {
    var permissionIds: List<Long> = ArrayList()
    var scopes: List<String> = ArrayList()
}
