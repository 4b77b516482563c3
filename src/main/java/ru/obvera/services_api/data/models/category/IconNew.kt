/*
 * Holds an icon's nullable url and type as data-class values.
 */
package ru.obvera.services_api.data.models.category

data class IconNew(
    val url: String?,
    val type: String?
)
