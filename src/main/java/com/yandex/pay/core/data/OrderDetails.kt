package com.yandex.pay.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the payment sheet is opened with: who is paid, for what, and how. */
@Parcelize
class OrderDetails(
    val merchant: Merchant,
    val order: Order,
    val paymentMethods: List<PaymentMethod>,
) : Parcelable
