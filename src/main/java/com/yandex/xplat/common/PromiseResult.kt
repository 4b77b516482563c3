/*
 * The outcome of a settled promise: either a Value or a YSError, each with a short toString form.
 */
package com.yandex.xplat.common

sealed class PromiseResult<V> {
    data class Value<V>(val value: V): PromiseResult<V>() {
        override fun toString(): String {
            return "Value[$value]"
        }
    }
    class Error<V>(val error: YSError): PromiseResult<V>() {
        override fun toString(): String {
            return "Error[${error.message}]"
        }
    }
}
