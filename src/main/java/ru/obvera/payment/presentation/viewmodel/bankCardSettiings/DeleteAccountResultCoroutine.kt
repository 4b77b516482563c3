/*
 * Finishes an account deletion. On success it sends the delete-account analytics event and lets
 * the view model react to the removal. On failure it shows an error message and passes any error
 * to the shared network error handler. The loading indicator is hidden on both paths.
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

internal class DeleteAccountResultCoroutine(
    private val result: NetworkResult<ApiResponse>,
    private val model: BankCardSettingsViewModel
) {
    fun invokeCoroutine(scope: CoroutineScope) {
            if (result.isSuccess()) {
                // Here the event is sent before onAccountDeleted, the reverse of the order used
                // when a card is deleted.
                model.analyticsManager.sendEvent(PaymentAnalytics.deleteAccountEvent())
                model.onAccountDeleted()
            } else {
                model.showMessage(
                    R.string.delete_account_error,
                    MessageType.ERROR
                )
                result.error()?.let { error ->
                    NetworkErrorHandler.handle(error)
                }
            }
            LoadingIndicator.hide(model)
    }
}
