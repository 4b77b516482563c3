/*
 * Inline wrapper for an OAuth token string, made from a YandexAuthToken or as the empty()
 * placeholder.
 */
package com.yandex.pay.core.data

import com.yandex.authsdk.YandexAuthToken

@JvmInline
value class OAuthToken(val value: String) {
    /**
     * Value equality, so any token whose string equals empty()'s counts as empty.
     */
    fun isEmpty() = this == empty()

    companion object {
        fun from(authToken: YandexAuthToken) = OAuthToken(value = authToken.value)

        fun empty() = OAuthToken(value = "")
    }
}
