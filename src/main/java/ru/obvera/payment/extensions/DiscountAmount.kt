/*
 * Formats an amount as usual, then strikes it through.
 */
package ru.obvera.payment.extensions

import android.graphics.Paint
import android.widget.TextView

/** Сумма без скидки [amount], зачёркнутая. */
fun TextView.setDiscountAmount(amount: Double) {
    setAmountText(amount)
    // The OR keeps paint flags that are already set.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
