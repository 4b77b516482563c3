/*
 * Sorts errors as Recoverable, holding a message, or Fatal, wrapping an Error.
 */
package com.yandex.pay.core.data

internal sealed interface ErrorType {
    class Recoverable private constructor(val error: String) : ErrorType

    class Fatal(
        val error: Error,
    ) : ErrorType
}
