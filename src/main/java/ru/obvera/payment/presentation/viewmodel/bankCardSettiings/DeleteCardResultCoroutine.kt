/*
 * Finishes a card deletion. On success the view model is told the card is gone, and then an
 * analytics event is sent. On failure any error goes to the shared network handler before an error
 * message is shown. The loading indicator is hidden either way.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.presentation.uiConfigs.MessageType
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.core.presentation.uiConfigs.showMessage
import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.R
import ru.obvera.payment.analytics.PaymentAnalytics

internal class DeleteCardResultCoroutine(
    private val result: NetworkResult<ApiResponse>,
    private val model: BankCardSettingsViewModel
) {
    fun invokeCoroutine(scope: CoroutineScope) {
            if (result.isSuccess()) {
                model.onCardDeleted()
                model.analyticsManager.sendEvent(PaymentAnalytics.deleteCardEvent())
            } else {
                // A null error skips the handler, but the error message is still shown.
                result.error()?.let { error ->
                    NetworkErrorHandler.handle(error)
                }
                model.showMessage(
                    R.string.delete_card_error,
                    MessageType.ERROR
                )
            }
            LoadingIndicator.hide(model)
    }
}
