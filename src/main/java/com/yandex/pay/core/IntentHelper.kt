/*
 * Packs a YandexPayResult into an Intent extra and reads it back, using one private key shared by
 * both functions.
 */
package com.yandex.pay.core

import android.content.Intent

const val PAY_RESULT_CODE = 1

private const val RESULT_KEY = "result_key"

fun buildIntentWith(yandexPayResult: YandexPayResult): Intent {
    return Intent().apply {
        putExtra(RESULT_KEY, yandexPayResult)
    }
}

fun parseResultFrom(result: Intent?): YandexPayResult {
    // A null intent or a missing extra gives an Internal failure instead of null.
    return result?.getParcelableExtra<YandexPayResult>(RESULT_KEY)
        ?: YandexPayResult.Failure.Internal("invalid intent parsing")
}
