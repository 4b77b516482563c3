/*
 * Describes a document by its type, number and series, where any of the three may be null.
 */
package ru.obvera.profile_api.data.models

data class SearchDocument(
    val docType:String?,
    val number: String?,
    val series: String?
)
