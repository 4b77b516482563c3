/*
 * Holds a transport model's id and title plus an optional TransportModelCategory, all nullable.
 */
package ru.obvera.profile_api.data.models

data class TransportModel(
    val id: String?,
    val title: String?,
    val category: TransportModelCategory?
)
