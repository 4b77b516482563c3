/*
 * Immutable data class holding one page of Contact elements with paging counters and an eTag;
 * every field may be null.
 */
package ru.obvera.document_api.data.models

data class Contacts(val eTag: String?, val elements: List<Contact>?, val pageIndex: Int?, val pageSize: Int?,
                    val size: Int?, val stateFacts: List<String>?, val totalSize: Int?)
