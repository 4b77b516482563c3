/*
 * Holds one page of Vehicle entries with its paging counters and its own tag.
 */
package ru.obvera.document_api.data.models

data class Vehicles(
    val eTag: String,
    val elements: List<Vehicle>,
    val pageIndex: Int,
    val pageSize: Int,
    val size: Int,
    val stateFacts: List<String>,
    val totalSize: Int
)
