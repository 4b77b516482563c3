/*
 * Card request reply fields, every one nullable, including the 3DS version.
 */
package ru.obvera.payment_api.data.model.commision

data class CardReqData(
    val result: Int?,
    val redirectParams: RedirectParams?,
    val redirectForm: String?,
    val errorCode: Int?,
    val version3DS: Int?,
)
