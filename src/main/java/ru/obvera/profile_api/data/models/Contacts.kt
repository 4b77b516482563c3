/*
 * Holds one page of contacts plus paging fields, where any field may be null.
 */
package ru.obvera.profile_api.data.models

data class Contacts(
    val eTag: String?,
    val elements: List<Contact>?,
    val pageIndex: Int?,
    val pageSize: Int?,
    val size: Int?,
    val stateFacts: List<String>?,
    val totalSize: Int?
)
