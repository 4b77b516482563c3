/*
 * Pairs each currency with its xplat CurrencyCodes value and maps back through from; toString
 * gives the lowercase code.
 */
package com.yandex.pay.core.data

import com.yandex.xplat.yandex.pay.CurrencyCodes

internal enum class CurrencyCode(internal val xplat: CurrencyCodes) {
    RUB(xplat = CurrencyCodes.rub),
    USD(xplat = CurrencyCodes.usd),
    ;

    override fun toString(): String = when (this) {
        RUB -> "rub"
        USD -> "usd"
    }

    companion object {
        /**
         * With no else branch, each new xplat value needs its own branch here.
         */
        fun from(xplat: CurrencyCodes): CurrencyCode = when (xplat) {
            CurrencyCodes.rub -> RUB
            CurrencyCodes.usd -> USD
        }
    }
}
