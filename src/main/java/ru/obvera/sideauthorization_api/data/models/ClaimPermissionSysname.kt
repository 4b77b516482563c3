/*
 * Wraps one sysname, the only value a claim keeps per item.
 */
package ru.obvera.sideauthorization_api.data.models

data class ClaimPermissionSysname(
    val sysname: String
)
