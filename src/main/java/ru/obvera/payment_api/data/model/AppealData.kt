/*
 * Holds one appeal's request id, status, coordinates, appealBefore text and attached-file details,
 * all nullable; fileExists defaults to false when a constructor call omits it.
 */
package ru.obvera.payment_api.data.model

data class AppealData(
    val requestId: String?,
    val status: String?,
    val coordinates: String?,
    val appealBefore: String?,
    val fileExists: Boolean? = false,
    val terrabyteLink: String?,
    val fileSize: Int?
)
