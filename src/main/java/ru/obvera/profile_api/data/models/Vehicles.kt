/*
 * One page of Vehicle entries with its paging index, size and totals.
 */
package ru.obvera.profile_api.data.models

data class Vehicles(
    val eTag: String,
    val elements: List<Vehicle>,
    val pageIndex: Int,
    val pageSize: Int,
    val size: Int,
    val stateFacts: List<String?>,
    val totalSize: Int
)
