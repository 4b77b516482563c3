/*
 * Converts a payment record to display text: the bill identifier rendered through toString.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment_api.data.model.PayData

internal object BillIdFormatter2 : (PayData) -> CharSequence {
    override fun invoke(payData: PayData): CharSequence {
        return payData.billId.toString()
    }
}
