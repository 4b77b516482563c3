// Stand-in for Google Pay (play-services-wallet): see stubs/googlepay/pom.xml.
package com.google.android.gms.wallet

import android.app.Activity
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

/**
 * The payment sheet: the payer cancels (nothing is paid) unless a test's own call [approve]d a card for the next
 * payment; then it answers with that card and a payment token for the request's gateway and amount.
 */
class PaymentsClient internal constructor(private val activity: Activity, val options: Wallet.WalletOptions) {

    fun loadPaymentData(request: PaymentDataRequest): Task<PaymentData> {
        val card = approved ?: return Tasks.forException(ApiException(Status.RESULT_CANCELED))
        approved = null
        val method = request.json.getJSONArray("allowedPaymentMethods").getJSONObject(0)
        val gateway = method.getJSONObject("tokenizationSpecification").getJSONObject("parameters")
        val amount = request.json.getJSONObject("transactionInfo").optString("totalPrice")
        val token = "gpay-${gateway.optString("gateway")}-${gateway.optString("gatewayMerchantId")}-$amount-${card.last4}"
        val data = JSONObject()
            .put("apiVersion", request.json.optInt("apiVersion", 2))
            .put("apiVersionMinor", request.json.optInt("apiVersionMinor", 0))
            .put("paymentMethodData", JSONObject()
                .put("type", "CARD")
                .put("description", "${card.network} •••• ${card.last4}")
                .put("info", JSONObject().put("cardNetwork", card.network).put("cardDetails", card.last4))
                .put("tokenizationData", JSONObject().put("type", "PAYMENT_GATEWAY").put("token", token)))
        return Tasks.forResult(PaymentData(data.toString()))
    }

    private class Card(val network: String, val last4: String)

    companion object {
        @Volatile
        private var approved: Card? = null

        /** Stand-in only: the payer pays the next request with this card. */
        @JvmStatic
        fun approve(network: String = "VISA", last4: String = "1111") {
            approved = Card(network, last4)
        }
    }
}
