// Stand-in for the Samsung Pay SDK: see stubs/samsungpay/pom.xml.
package com.samsung.android.sdk.samsungpay.v2.payment.sheet

/** The controls of the wallet's sheet; the amount box holds the total to pay. */
class CustomSheet {
    val controls = mutableListOf<Any>()

    fun addControl(control: AmountBoxControl) {
        controls.removeAll { it is AmountBoxControl && it.controlId == control.controlId }
        controls += control
    }
}

class AmountBoxControl(val controlId: String, val currencyCode: String) {
    var amountTotal: Double = 0.0
        private set

    fun setAmountTotal(amount: Double, format: String) {
        amountTotal = amount
    }
}
