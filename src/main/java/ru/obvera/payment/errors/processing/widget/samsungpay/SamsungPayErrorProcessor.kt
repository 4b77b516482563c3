/*
 * Routes a Samsung Pay wallet failure into the shared pay-widget error handling.
 */
package ru.obvera.payment.errors.processing.widget.samsungpay

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.errors.processing.widget.samsungpay.exception.SamsungPayError

/** Ошибки Samsung Pay: отказ кошелька показывается общим отказом оплаты. */
class SamsungPayErrorProcessor @Inject constructor(resources: Provider<Resources>) : PayWidgetErrorProcessor(resources) {
    /**
     * The wallet code becomes the API error code, and null is passed as the exception's second
     * argument.
     */
    fun process(error: SamsungPayError) = processError(ApiErrorException(error.code, null))
}
