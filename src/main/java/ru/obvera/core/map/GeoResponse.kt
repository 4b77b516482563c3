/*
 * Top-level geocoder reply; its response field leads to the result collection.
 */
package ru.obvera.core.map

data class GeoResponse(
    val response: GeoData?
)
