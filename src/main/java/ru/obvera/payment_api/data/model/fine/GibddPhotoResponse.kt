/*
 * Holds a nullable code string together with a list of GibddPhoto entries.
 */
package ru.obvera.payment_api.data.model.fine

data class GibddPhotoResponse(
    val code: String?,
    val photos: List<GibddPhoto>
)
