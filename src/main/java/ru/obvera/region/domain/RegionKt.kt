/*
 * Maps region responses to Region items, keeping the first limit entries and marking as selected
 * those whose path equals selectedRegion ignoring case.
 */
@file:JvmName("RegionKt")

package ru.obvera.region.domain

import ru.obvera.region_api.data.responses.RegionResponse

fun List<RegionResponse>.toRegionList(limit: Int = size, selectedRegion: String? = null): List<Region> {
    return take(limit).map {
        Region(
            title = it.path,
            okato = it.code,
            selected = it.path?.lowercase() == selectedRegion?.lowercase()
        )
    }.toMutableList()
}
