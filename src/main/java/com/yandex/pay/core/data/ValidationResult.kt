package com.yandex.pay.core.data

import androidx.annotation.StringRes

/**
 * Why the backend refused an order (its error codes); [descriptionResourceID] names the text shown for it, where
 * the app has one.
 */
enum class ValidationResult(@StringRes val descriptionResourceID: Int? = null) {
    AmountLimitExceeded,
    AmountMismatch,
    CardNetworkNotSupported,
    CardNotFound,
    CodeCheckFailed,
    GatewayNotFound,
    InsecureMerchantOrigin,
    InvalidAmount,
    InvalidCountry,
    InvalidCurrency,
    InvalidVersion,
    MerchantNotFound,
    MerchantOriginError,
}
