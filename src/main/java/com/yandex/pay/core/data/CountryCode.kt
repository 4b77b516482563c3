/*
 * Pairs each country with its xplat CountryCodes value and maps back through from; toString gives
 * the lowercase code.
 */
package com.yandex.pay.core.data

import com.yandex.xplat.yandex.pay.CountryCodes

internal enum class CountryCode(internal val xplat: CountryCodes) {
    RU(xplat = CountryCodes.ru),
    US(xplat = CountryCodes.us),
    ;

    override fun toString(): String = when (this) {
        RU -> "ru"
        US -> "us"
    }

    companion object {
        /**
         * With no else branch, each new xplat value needs its own branch here.
         */
        fun from(xplat: CountryCodes): CountryCode = when (xplat) {
            CountryCodes.ru -> RU
            CountryCodes.us -> US
        }
    }
}
