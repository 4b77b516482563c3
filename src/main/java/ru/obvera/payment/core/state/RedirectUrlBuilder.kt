/*
 * Builds the query string for the operator page from the order id, subtotal and, if one is chosen,
 * the pay system code.
 */
package ru.obvera.payment.core.state

import java.net.URLEncoder
import kotlinx.coroutines.flow.StateFlow
import ru.obvera.payment.data.payOptions.PayOptionData
import ru.obvera.payment_api.data.model.commision.PaymentAttrs

/** Параметры адреса оператора: заказ, сумма и выбранный оператор. */
class RedirectUrlBuilder(
    private val payOptions: StateFlow<PayOptionData?>,
    private val attrs: PaymentAttrs
) {
    /**
     * listOfNotNull drops only the operator pair when no code is chosen; each value is URL-encoded
     * as UTF-8.
     */
    fun build(): String = listOfNotNull(
        "Order_IDP" to attrs.orderIdp,
        "Subtotal_P" to attrs.subTotal,
        payOptions.value?.option()?.paySystem?.code?.let { "operator" to it }
    ).joinToString("&") { (key, value) -> key + "=" + URLEncoder.encode(value, "UTF-8") }
}
