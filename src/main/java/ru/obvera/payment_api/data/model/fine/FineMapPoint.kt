/*
 * Map point with string coordinates and an integer marker value.
 */
package ru.obvera.payment_api.data.model.fine

data class FineMapPoint(
    val lat: String,
    val lon: String,
    val mapMarker: Int
)
