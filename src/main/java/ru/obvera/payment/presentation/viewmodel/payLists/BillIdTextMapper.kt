/*
 * Turns pay data into its bill id as text; the object is private, so it is visible only in this
 * file.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment_api.data.model.PayData

private object BillIdTextMapper : (PayData) -> CharSequence {

    override fun invoke(payData: PayData): CharSequence {
        return payData.billId.toString()
    }
}
