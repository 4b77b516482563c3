/*
 * Nullable card fields that CardInfoResponse carries as a list.
 */
package ru.obvera.payment_api.data.model.response

data class CardInfoData(
    val acq: Int?,
    val bin: String?,
    val color: String?,
    val urlLogo: String?,
    val urlLogoDesc: String?,
    val nameBank: String?
)
