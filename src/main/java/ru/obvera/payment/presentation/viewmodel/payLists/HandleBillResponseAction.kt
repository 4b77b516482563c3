/*
 * Feeds a UIN bill response into the view model, or turns a failure into a pay error keyed by the
 * scanned code or a generic error.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment_api.data.model.scan.UinBillResponse

internal class HandleBillResponseAction(
    private val result: NetworkResult<UinBillResponse>,
    private val model: UinScanViewModel,
    private val qrCode: String
) {
    suspend operator fun invoke() {
        if (result.isSuccess()) {
            result.data()?.let {
                model.handleUinResponse(it)
            }
        } else {
            result.error()?.let { error ->
                NetworkErrorHandler.handle(error)
                // The network handler has already run by this point. When the error carries error
                // info, the code and message go to handlePayError; otherwise ErrorHandler gets the
                // model and the raw error.
                result.error()?.errorInfo()?.let {
                    model.handlePayError(
                        errorCode = it.errorCode,
                        message = it.errorMessage,
                        qrCode = qrCode
                    )
                } ?: ErrorHandler.handle(model, error)
            }
        }
        // Runs after both branches, including a success with no body, so the indicator is hidden
        // whichever branch ran.
        LoadingIndicator.hide(model)
    }
}
