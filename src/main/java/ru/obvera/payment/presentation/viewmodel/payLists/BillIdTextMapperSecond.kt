/*
 * Gives pay data's bill id as text through toString; the object is private, so only this file can
 * use it.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.payment_api.data.model.PayData

private object BillIdTextMapperSecond : (PayData) -> CharSequence {

    override fun invoke(payData: PayData): CharSequence {
        return payData.billId.toString()
    }
}
