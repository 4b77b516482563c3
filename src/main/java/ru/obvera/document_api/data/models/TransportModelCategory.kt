/*
 * Holds a category's id, title and category string, each nullable.
 */
package ru.obvera.document_api.data.models

data class TransportModelCategory(
    val id: String?,
    val title: String?,
    val category: String?
)
