/*
 * Finishes a payment request. On success with a body, it hands the normalized decrypted URL and
 * the view model's payment method type to the pay URL processor. On failure, it passes the error
 * to the network error handler and then to the view-model error handler.
 */
package ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.newCard

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.response.NetworkErrorHandler
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.gosuslugi_core.presentation.error.ErrorHandler
import ru.obvera.payment.utils.normalize

class PaymentResultHandler(
    private val result: NetworkResult<ApiResponse>,
    private val viewModel: NewCardWidgetViewModel,
    private val decryptedUrl: String
) {
    suspend operator fun invoke() {
        if (result.isSuccess) {
            result.data?.let {
                viewModel.getPayUrlProcessorOf()
                    .processUrl(decryptedUrl.normalize(), viewModel.getPaymentMethodTypeOf())
            }
        } else {
            result.error?.let { error ->
                NetworkErrorHandler.handle(error)
                ErrorHandler.handle(viewModel, error)
            }
        }
        // Runs on every path, including a success with null data or a failure with a null error.
        viewModel.getPayContractOf().createCardFlow().value = false
    }
}
