/*
 * Turns a QR response into a payment request. A network failure or an error inside the body stops
 * the flow with the error shown and the loading indicator hidden. Otherwise the QR content is paid
 * through the repository, and the resulting bill response goes to QrBillRequestAction, which hides
 * the indicator itself.
 */
package ru.obvera.payment.presentation.viewmodel.payLists

import kotlinx.coroutines.withContext
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.errors.ApiException
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.data.uin.UinBillInfo
import ru.obvera.payment_api.data.model.scan.QrResponse

internal class QrPayRequestAction(
    private val result: NetworkResult<QrResponse>,
    private val model: UinScanViewModel,
    private val qrCode: String
) {
    suspend operator fun invoke() {
        if (!result.isSuccess()) {
            result.error()?.let { error ->
                NetworkErrorHandler.handle(error)
                result.error()?.errorInfo()?.let {
                    model.handleError(ApiException(error.code(), it))
                }
                LoadingIndicator.hide(model)
            }
            return
        }
        result.data()?.error?.let {
            // The body's error code is parsed with toIntOrNull, so a non-numeric code such as
            // "E12" gives a null code.
            model.handleError(ApiException(it.errorCode.toIntOrNull(), it))
            LoadingIndicator.hide(model)
            return
        }
        // A success with no body only hides the indicator and stops.
        val qrResponse = result.data() ?: run { LoadingIndicator.hide(model); return }
        // The request id is taken from the first bill in state only when it is a UinBillInfo;
        // otherwise an empty string is sent.
        model.paymentRepository.pay(
            qrResponse.content,
            (model.billsState.value.firstOrNull() as? UinBillInfo)?.bill()?.billRequestId ?: ""
        ).also {
            // The bill response is handled on the view model's UI context
            withContext(model.uiContext) {
                QrBillRequestAction(it, model, qrCode).invoke()
            }
        }
    }
}
