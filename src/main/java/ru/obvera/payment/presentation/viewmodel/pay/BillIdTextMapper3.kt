/*
 * Maps a PayData to its billId as text through string interpolation.
 */
package ru.obvera.payment.presentation.viewmodel.pay

import ru.obvera.payment_api.data.model.PayData

/**
 * Calling the object delegates to billIdText, so both give the same text.
 */
object BillIdTextMapper3 : (PayData) -> CharSequence {
    fun billIdText(payData: PayData): CharSequence =
        "${payData.billId}"

    override fun invoke(payData: PayData): CharSequence =
        billIdText(payData)
}
