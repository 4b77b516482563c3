/*
 * Holds an id, title and category, each of which may be null.
 */
package ru.obvera.profile_api.data.models

data class TransportModelCategory(
    val id: String?,
    val title: String?,
    val category: String?
)
