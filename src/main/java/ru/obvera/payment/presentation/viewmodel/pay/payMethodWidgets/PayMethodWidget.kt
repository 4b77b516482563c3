package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets

/** Виджет способа оплаты, которым экран оплаты отправляет платёж. */
interface PayMethodWidget {
    /** Данные способа оплаты введены, можно платить. */
    val isReady: Boolean

    fun submitPayment()

    /** Сумма изменилась: пересчитать комиссию. */
    fun refresh()
}
