/*
 * Holds an icon's nullable path and type as plain value data.
 */
package ru.obvera.services_api.data.models.category

data class Icon(
    val path: String?,
    val iconType: String?
)
