/*
 * Handles a bill response obtained from a QR code. On success it records the code and QR source
 * and passes the response on with the second flag set to true. On failure it reports the error.
 * The loading indicator is hidden afterwards on both paths.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.errors.ApiException
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.scan.UinBillResponse

internal class QrBillRequestAction(
    private val result: NetworkResult<UinBillResponse>,
    private val model: UinScanViewModel,
    private val qrCode: String
) {
    suspend operator fun invoke() {
        if (result.isSuccess()) {
            // The code is stored even when the body then turns out to be null.
            model.scannedQrCode.value = qrCode
            result.data()?.let {
                model.uinSource.value = UinScanViewModel.UinSource.QR_CODE
                model.handleUinResponse(it, true)
            }
        } else {
            result.error()?.let { error ->
                NetworkErrorHandler.handle(error)
                // Only errors carrying error info reach the view model, wrapped in an ApiException
                // with the error's code; others reach just the network handler.
                error.errorInfo()?.let {
                    model.handleError(ApiException(error.code(), it))
                }
            }
        }
        LoadingIndicator.hide(model)
    }
}
