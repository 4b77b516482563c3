package com.yandex.pay.core.data

import androidx.annotation.StringRes

/** Why the backend refused an order; [descriptionResourceID] names the text shown for it, where there is one. */
enum class ValidationResult(@StringRes val descriptionResourceID: Int?) {
    InvalidAmount(null),
    InvalidCurrency(null),
    InvalidCountry(null),
    MerchantNotFound(null),
    CardNetworkNotSupported(null),
}
