/*
 * Bank details for a card BIN, including logo URLs and a color.
 */
package ru.obvera.payment_api.data.model.response

data class BankCardInfo(
    val acq: Int?,
    val bin: String?,
    val color: String?,
    val nameBank: String?,
    val urlLogo: String?,
    val urlLogoDesc: String?
)
