/*
 * Holds one page of Document elements with paging fields, element count, total size, an eTag and
 * state facts.
 */
package ru.obvera.document_api.data.models

data class Documents(
    val eTag: String? = null,
    val elements: List<Document>,
    val pageIndex: Int? = null,
    val pageSize: Int? = null,
    val size: Int,
    val stateFacts: List<String>? = null,
    val totalSize: Int? = null
)
