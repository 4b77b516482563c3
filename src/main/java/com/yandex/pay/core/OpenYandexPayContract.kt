/*
 * Adapts the payment flow to the Activity Result API by sending the order details in through
 * IntentBuilder and mapping the returned code and intent to a YandexPayResult.
 */
package com.yandex.pay.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.yandex.pay.core.data.OrderDetails

class OpenYandexPayContract : ActivityResultContract<OrderDetails, YandexPayResult>() {

    override fun createIntent(context: Context, orderDetails: OrderDetails): Intent {
        return IntentBuilder.create(context)
            .setOrderDetails(orderDetails)
            .build()
    }

    /**
     * Only PAY_RESULT_CODE (1) reads the extra. RESULT_CANCELED (0) maps to Cancelled, and any
     * other code, RESULT_OK (-1) included, becomes an Internal failure.
     */
    override fun parseResult(resultCode: Int, resultIntent: Intent?): YandexPayResult {
        return when (resultCode) {
            PAY_RESULT_CODE -> parseResultFrom(resultIntent)
            Activity.RESULT_CANCELED -> YandexPayResult.Cancelled
            else -> YandexPayResult.Failure.Internal("invalid result code")
        }
    }

}
