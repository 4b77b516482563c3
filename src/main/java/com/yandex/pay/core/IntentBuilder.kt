/*
 * Builds the intent that opens the payment sheet: create it with a context, optionally call
 * setOrderDetails, then call build, which attaches the details under the sheet's extra key.
 */
package com.yandex.pay.core

import android.content.Context
import android.content.Intent
import com.yandex.pay.core.data.OrderDetails
import com.yandex.pay.core.ui.MainActivity

/** Builds the intent that opens the payment sheet for an order. */
internal class IntentBuilder private constructor(private val context: Context) {
    /**
     * If this is never set, build still succeeds, and the sheet then finishes with a failure for
     * missing details.
     */
    private var orderDetails: OrderDetails? = null

    fun setOrderDetails(orderDetails: OrderDetails) = apply { this.orderDetails = orderDetails }

    fun build(): Intent = MainActivity.createIntent(context).putExtra(MainActivity.EXTRA_ORDER_DETAILS, orderDetails)

    companion object {
        fun create(context: Context) = IntentBuilder(context)
    }
}
