/*
 * Applies a commission request's outcome to the shared pay contract. On success it shows the
 * commission info and message, and a body flagged as an error also sets the failure state and a
 * retry through the coordinator. On network failure it reports the error and forwards it to the
 * view model.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment.PaymentResources
import ru.obvera.payment_api.data.model.commision.CommissionResponse

internal fun handleCommissionResult(
    result: NetworkResult<CommissionResponse>,
    model: NewCardWidgetViewModel
) {
    if (result.isSuccess) {
        // Null data returns before hideLoading, so the loading state is left unchanged.
        val body = result.data ?: return
        val pay = model.payContract
        pay.hideLoading()
        pay.setCommissionInfo(body.response?.comissionInfo)
        pay.commissionMessage.value = body.response?.comissionInfo?.message
        if (body.hasError) {
            pay.commissionFailed.value = true
            pay.commissionErrorMessage.value =
                model.resourcesProvider.get().getString(PaymentResources.PaymentStrings.pay_card_error_commission)
            pay.setRetryAction { model.coordinator.retry() }
        }
    } else {
        result.error?.let {
            NetworkErrorHandler.handle(it)
            // Only errors that carry errorInfo reach handleError.
            it.errorInfo?.let { errorInfo ->
                model.handleError(CommissionErrorCallback(errorInfo))
            }
        }
    }
}
