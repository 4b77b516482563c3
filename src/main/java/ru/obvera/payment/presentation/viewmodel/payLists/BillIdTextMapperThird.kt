/*
 * Produces the bill id of pay data as a string; its private visibility limits use to this file.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment_api.data.model.PayData

private object BillIdTextMapperThird : (PayData) -> CharSequence {

    override fun invoke(payData: PayData): CharSequence {
        return payData.billId.toString()
    }
}
