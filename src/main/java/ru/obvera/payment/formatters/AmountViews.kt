package ru.obvera.payment.formatters

import android.graphics.Paint
import android.widget.TextView
import androidx.core.view.isVisible
import ru.obvera.core.utils.money.MoneyUtils

/** Сумма до скидки, зачёркнутая; без скидки поле скрыто. */
fun TextView.showOriginalAmount(amount: Double?) {
    isVisible = amount != null
    text = amount?.let { MoneyUtils.format(it) }
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}
