/*
 * Formats a payment record for display as the string form of its bill identifier.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment_api.data.model.PayData

internal object BillIdFormatter : (PayData) -> CharSequence {
    override fun invoke(payData: PayData): CharSequence {
        return payData.billId.toString()
    }
}
