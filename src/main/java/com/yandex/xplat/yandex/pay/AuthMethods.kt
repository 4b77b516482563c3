/*
 * Converts auth methods to and from their upper-case wire names, and unknown names parse to null.
 */
package com.yandex.xplat.yandex.pay

fun authMethodFromString(value: String): AuthMethods? {
    // Uppercasing makes parsing case-insensitive, so "pan_only" also gives panOnly.
    val value = value.uppercase()
    return when (value) {
        "PAN_ONLY" -> AuthMethods.panOnly
        "CLOUD_TOKEN" -> AuthMethods.cloudToken
        else -> null
    }
}

fun authMethodToString(value: AuthMethods): String {
    return when (value) {
        AuthMethods.panOnly -> "PAN_ONLY"
        AuthMethods.cloudToken -> "CLOUD_TOKEN"
    }
}
