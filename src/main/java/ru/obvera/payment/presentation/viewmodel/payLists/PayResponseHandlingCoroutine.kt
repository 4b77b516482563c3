/*
 * Processes a payment result inside a coroutine. On success the model gets the result with the
 * bill type. An HTTP 401 error shows the coordinator's pay error, and any other failure goes to
 * handlePayError.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import java.net.HttpURLConnection
import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.PayResponse

internal class PayResponseHandlingCoroutine(
    private val result: NetworkResult<PayResponse>,
    private val model: AccrualListViewModel,
    private val billType: BillType?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (result.isSuccess) {
            model.handlePaySuccess(result, billType)
        } else {
            if (result.error?.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                model.coordinator.showPayError()
            } else {
                model.handlePayError(result)
            }
        }
        // Runs after whichever branch was taken, so the indicator is hidden on success and on
        // every failure.
        LoadingIndicator.hide(model)
    }
}
