/*
 * Maps error code strings to ErrorCodes values and back. Every value in errorCodeToString has a
 * matching string in errorCodeFromString, so a value formatted and parsed again gives itself back.
 */
package com.yandex.xplat.yandex.pay

/**
 * Unrecognized or empty input gives null rather than failing, so callers must handle null.
 */
fun errorCodeFromString(value: String): ErrorCodes? {
    // Uppercasing first makes matching case-insensitive: card_not_found and Card_Not_Found both
    // give cardNotFound. Kotlin's uppercase() does not depend on the device locale.
    val up = value.uppercase()
    return when (up) {
        "AMOUNT_LIMIT_EXCEEDED" -> ErrorCodes.amountLimitExceeded
        "AMOUNT_MISMATCH" -> ErrorCodes.amountMismatch
        "CARD_NETWORK_NOT_SUPPORTED" -> ErrorCodes.cardNetworkNotSupported
        "CARD_NOT_FOUND" -> ErrorCodes.cardNotFound
        "CODE_CHECK_FAILED" -> ErrorCodes.codeCheckFailed
        "GATEWAY_NOT_FOUND" -> ErrorCodes.gatewayNotFound
        "INSECURE_MERCHANT_ORIGIN" -> ErrorCodes.insecureMerchantOrigin
        "INVALID_AMOUNT" -> ErrorCodes.invalidAmount
        "INVALID_COUNTRY" -> ErrorCodes.invalidCountry
        "INVALID_CURRENCY" -> ErrorCodes.invalidCurrency
        "INVALID_VERSION" -> ErrorCodes.invalidVersion
        "MERCHANT_NOT_FOUND" -> ErrorCodes.merchantNotFound
        "MERCHANT_ORIGIN_ERROR" -> ErrorCodes.merchantOriginError
        else -> null
    }
}

/**
 * The when has no else branch, so an ErrorCodes value added without a branch here stops the build.
 */
fun errorCodeToString(value: ErrorCodes): String {
    return when (value) {
        ErrorCodes.amountLimitExceeded -> "AMOUNT_LIMIT_EXCEEDED"
        ErrorCodes.amountMismatch -> "AMOUNT_MISMATCH"
        ErrorCodes.cardNetworkNotSupported -> "CARD_NETWORK_NOT_SUPPORTED"
        ErrorCodes.cardNotFound -> "CARD_NOT_FOUND"
        ErrorCodes.codeCheckFailed -> "CODE_CHECK_FAILED"
        ErrorCodes.gatewayNotFound -> "GATEWAY_NOT_FOUND"
        ErrorCodes.insecureMerchantOrigin -> "INSECURE_MERCHANT_ORIGIN"
        ErrorCodes.invalidAmount -> "INVALID_AMOUNT"
        ErrorCodes.invalidCountry -> "INVALID_COUNTRY"
        ErrorCodes.invalidCurrency -> "INVALID_CURRENCY"
        ErrorCodes.invalidVersion -> "INVALID_VERSION"
        ErrorCodes.merchantNotFound -> "MERCHANT_NOT_FOUND"
        ErrorCodes.merchantOriginError -> "MERCHANT_ORIGIN_ERROR"
    }
}
