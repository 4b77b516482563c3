/*
 * Handles the result of an add-card request. On success it pulls a payment form's url and
 * parameters out of the response and asks the view model to open that form. On failure it hands
 * the error to the view model. The loading indicator is hidden either way.
 */
package ru.obvera.payment.presentation.viewmodel.bankCardSettiings

import kotlinx.coroutines.CoroutineScope
import ru.obvera.core.presentation.uiConfigs.loading.LoadingIndicator
import ru.obvera.epgunetwork.result.NetworkResult
import ru.obvera.payment_api.data.model.response.AddBankCardResponse

internal class AddCardResultCoroutine(
    private val result: NetworkResult<AddBankCardResponse>,
    private val model: BankCardSettingsViewModel
) {
    fun invokeCoroutine(scope: CoroutineScope) {
            if (result.isSuccess()) {
                val data = result.data()
                data?.let { response ->
                    response.response?.let { formOfPayment ->
                        if (formOfPayment.params?.isNotEmpty() == true) {
                            val url = formOfPayment.url
                            if (url?.isNotBlank() == true) {
                                val params = formOfPayment.params
                                var orderId = ""
                                var paramsString = ""
                                // Form body as name=value& pairs; the order id is taken from its own param
                                params?.forEach { param ->
                                    if (param.name == "Order_IDP") {
                                        orderId = param.value
                                    }
                                    // Each pair keeps a trailing ampersand, so params a=1 and b=2
                                    // give "a=1&b=2&"; if Order_IDP appears more than once, the
                                    // last value wins.
                                    paramsString += "${param.name}=${param.value}&"
                                }

                                model.openPaymentForm(formOfPayment.url, paramsString, orderId)
                            }
                        }
                    }
                }
            } else {
                model.handleAddCardError(result.error())
            }
            LoadingIndicator.hide(model)
            model.isLoading.b(false)
    }
}
