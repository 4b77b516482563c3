/*
 * Builds the JSON request for a Google Pay payment sheet: API version 2.0, card payment only,
 * tokenized for a payment gateway, with a final price in rubles.
 */
package ru.obvera.payment.common.googlepay

import org.json.JSONArray
import org.json.JSONObject

/** Запрос окна Google Pay: карта с токеном для шлюза магазина [shopId] и сумма [amount] в рублях. */
object GooglePayRequestBuilder {
    /**
     * amount is inserted unchanged as the totalPrice string, and shopId as gatewayMerchantId;
     * FINAL marks the price as fixed once the sheet opens.
     */
    fun buildPaymentDataRequest(amount: String, shopId: String): JSONObject = JSONObject()
        .put("apiVersion", 2)
        .put("apiVersionMinor", 0)
        .put("allowedPaymentMethods", JSONArray().put(JSONObject()
            .put("type", "CARD")
            .put("parameters", JSONObject()
                .put("allowedAuthMethods", JSONArray(listOf("PAN_ONLY", "CRYPTOGRAM_3DS")))
                .put("allowedCardNetworks", JSONArray(listOf("VISA", "MASTERCARD", "MIR"))))
            .put("tokenizationSpecification", JSONObject()
                .put("type", "PAYMENT_GATEWAY")
                .put("parameters", JSONObject().put("gateway", "acquirer").put("gatewayMerchantId", shopId)))))
        .put("transactionInfo", JSONObject()
            .put("totalPriceStatus", "FINAL")
            .put("totalPrice", amount)
            .put("currencyCode", "RUB"))
}
