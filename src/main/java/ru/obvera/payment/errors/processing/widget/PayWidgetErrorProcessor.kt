/*
 * Turns a payment error into UI state: clears the loading indicator and publishes a rejection
 * dialog, both through state flows that observers collect.
 */
package ru.obvera.payment.errors.processing.widget

import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.core.presentation.dialog.DialogConfig
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.presentation.uiConfigs.loading.LoadingConfig
import ru.obvera.core.utils.event.Event
import ru.obvera.epgunetwork.errors.ApiErrorException
import ru.obvera.payment.R

/** Ошибки оплаты виджета способа оплаты: загрузка гаснет, сервер объясняет отказ в диалоге. */
open class PayWidgetErrorProcessor @Inject constructor(private val resources: Provider<Resources>) {

    /**
     * Null means no loading indicator is shown; it is set to null on every error.
     */
    val loading = MutableStateFlow<LoadingConfig?>(null)

    /**
     * Holds the last rejection dialog, wrapped in Event; null until the first error.
     */
    val dialogEvent = MutableStateFlow<Event<DialogConfig>?>(null)

    fun processError(error: ApiErrorException) {
        loading.value = null
        // Uses the server's errorMessage when present, otherwise the generic rejection text, with
        // a single OK button.
        dialogEvent.value = Event(
            DialogParams(
                title = resources.get().getString(R.string.payment_rejected),
                message = error.errorMessage ?: resources.get().getString(R.string.payment_rejected_message),
                positiveButtonRes = android.R.string.ok
            )
        )
    }
}
