package com.yandex.pay.core.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.yandex.pay.core.PAY_RESULT_CODE
import com.yandex.pay.core.YandexPayLib
import com.yandex.pay.core.YandexPayResult
import com.yandex.pay.core.buildIntentWith
import com.yandex.pay.core.data.CardNetwork
import com.yandex.pay.core.data.CountryCode
import com.yandex.pay.core.data.CurrencyCode
import com.yandex.pay.core.data.OrderDetails
import com.yandex.pay.core.data.PaymentMethodType
import com.yandex.pay.core.data.PaymentSheet
import com.yandex.pay.core.data.PaymentToken
import com.yandex.xplat.common.XPromise

/**
 * The payment sheet: pays the order it is opened with by the user's default card, through the wallet backend's
 * user_cards and checkout, and returns the payment token ([PAY_RESULT_CODE]); a refusal returns a failure, the
 * back button a cancel.
 */
class MainActivity : FragmentActivity() {

    private val mainHandler = Handler(Looper.getMainLooper())
    /** The result of the requests this sheet awaits; a sheet re-created on rotation takes it over. */
    private var pending: XPromise<YandexPayResult>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            @Suppress("DEPRECATION", "UNCHECKED_CAST")
            pending = lastCustomNonConfigurationInstance as XPromise<YandexPayResult>?
            pending?.then { result -> mainHandler.post { finishWith(result) } }
            return
        }
        val details = intent.getParcelableExtra<OrderDetails>(EXTRA_ORDER_DETAILS)
            ?: return finishWith(YandexPayResult.Failure.Internal("no order details"))
        val sheet = PaymentSheet(details.merchant, details.order, CurrencyCode.RUB, CountryCode.RU, details.paymentMethods)
        // No signed-in user here: the SDK's sign-in screens stay out of the build (README).
        val api = YandexPayLib.getInstance().api("")
        api.userCards(com.yandex.xplat.yandex.pay.UserCardsRequest())
            .flatThen { cards ->
                val card = cards.cards.firstOrNull()
                    ?: return@flatThen com.yandex.xplat.common.reject(com.yandex.xplat.common.YSError("no cards"))
                api.checkout(com.yandex.xplat.yandex.pay.PayCheckoutRequest(details.merchant.origin, sheet.xplat, card.id))
            }
            .both({ response ->
                YandexPayResult.Success(
                    PaymentToken.from(response.paymentToken),
                    PaymentMethodType.from(response.paymentMethodType),
                    response.paymentMethodCardLastDigits,
                    response.paymentCardNetwork?.let { CardNetwork.from(it) },
                )
            }, { error -> YandexPayResult.Failure.Internal(error.message) })
            .also { pending = it }
            .then { result -> mainHandler.post { finishWith(result) } }
    }

    @Deprecated("Deprecated in Java")
    override fun onRetainCustomNonConfigurationInstance(): Any? = pending

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    private fun finishWith(result: YandexPayResult) {
        setResult(PAY_RESULT_CODE, buildIntentWith(result))
        finish()
    }

    companion object {
        const val EXTRA_ORDER_DETAILS = "order_details"

        fun createIntent(context: Context): Intent = Intent(context, MainActivity::class.java)
    }
}
