/*
 * Public library exception, built either by wrapping any Throwable or from a component Error's
 * description resource.
 */
package com.yandex.pay.core.utils

import android.content.res.Resources

import com.yandex.pay.core.data.Error as ComponentError

/**
 * Exception raised by the Yandex Pay library.
 */
class YandexPayLibException internal constructor(
    message: String?,
    cause: Throwable?
) : Exception(message, cause) {

    companion object {
        fun from(error: Throwable): YandexPayLibException {
            return YandexPayLibException(error.message, error)
        }

        fun from(error: ComponentError, resources: Resources): YandexPayLibException? {
            // Null when the error code has no description resource; the resulting exception has no
            // cause.
            return error.code.descriptionResourceID?.let {
                YandexPayLibException(resources.getString(it), null)
            }
        }
    }
}
