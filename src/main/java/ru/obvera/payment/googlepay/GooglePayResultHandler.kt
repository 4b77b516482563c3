package ru.obvera.payment.googlepay

import android.content.Intent
import com.google.android.gms.common.api.Status

/**
 * Принимает результат окна Google Pay: активность отдаёт его экрану оплаты, тот — виджету способа
 * оплаты.
 */
interface GooglePayResultHandler {
    /** Оплата подтверждена (RESULT_OK), [data] несёт данные платежа. */
    fun onPaymentSuccess(requestCode: Int, resultCode: Int, data: Intent?)

    /** Окно закрыто без оплаты. */
    fun onPaymentCanceled(requestCode: Int, resultCode: Int, data: Intent?)

    /** Ошибка сервиса со статусом [status]. */
    fun onPaymentError(status: Status)
}

/** Виджет Google Pay принимает тот же результат. */
typealias GooglePayResultListener = GooglePayResultHandler
