/*
 * Carries an optional custom error message; the shared default instance has no message.
 */
package com.yandex.xplat.yandex.pay

class CardValidationError(val customErrorMessage: String?) {
    companion object {
        @JvmStatic
        fun custom(customErrorMessage: String?): CardValidationError {
            return CardValidationError(customErrorMessage)
        }

        /**
         * One shared instance whose message is null.
         */
        @JvmStatic
        val default: CardValidationError = CardValidationError(null)
    }
}
