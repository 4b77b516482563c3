package ru.obvera.payment.errors.presentation.widgets.googlepay

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor

/** Ошибки оплаты через Google Pay: отказ сервера объясняется, как у прочих способов; ошибка окна Google Pay — общим отказом. */
class GooglePayWidgetErrorProcessor @Inject constructor(resources: Provider<Resources>) : PayWidgetErrorProcessor(resources) {
    fun handleError(error: Throwable) =
        processError(error as? ApiErrorException ?: ApiErrorException(null, null))
}
