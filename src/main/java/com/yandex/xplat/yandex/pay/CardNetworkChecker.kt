/*
 * Guesses a card's payment network from its leading digits. lookup strips spaces, rejects empty or
 * non-numeric input, and tests the number against every pattern of every CardType. It returns a
 * network only when exactly one pattern matches.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.common.minInt32
import com.yandex.xplat.common.stringReplaceAll
import com.yandex.xplat.common.stringToInt64
import com.yandex.xplat.common.substring

internal class CardNetworkChecker {

    companion object {
        @JvmStatic
        var instance: CardNetworkChecker = CardNetworkChecker()
    }

    fun lookup(numStr: String): CardNetworks? {
        val number = stringReplaceAll(numStr, " ", "")
        if (number.isEmpty()) {
            return null
        }

        // Input that does not parse as a 64-bit integer, such as text containing letters, returns
        // null.
        stringToInt64(number) ?: return null

        val networks = ArrayList<CardNetworks>()

        for (type in CardType.allCardTypes) {
            for (pattern in type.patterns) {
                val start = pattern.intervalStart
                // A pattern with no end is treated as the interval from start to start.
                val end = pattern.intervalEnd ?: pattern.intervalStart

                if (isNumberInInterval(number, start, end)) {
                    networks.add(type.cardNetwork)
                }
            }
        }
        // return network if we detect exactly one
        // in other cases return null
        return if (networks.size == 1) networks[0] else null
    }

    private fun isNumberInInterval(number: String, intervalStart: String, intervalEnd: String): Boolean {
        // Both sides are cut to the shorter length, so a partly typed number matches while its
        // prefix is in range. For example, "53" against "51".."55" falls within 51..55, while "5"
        // against "2221".."2720" compares 5 with 2 and fails.
        val startLen = minInt32(number.length, intervalStart.length)
        val endLen = minInt32(number.length, intervalEnd.length)

        val numberStartInt = stringToInt64(substring(number, 0, startLen))!!
        val startInt = stringToInt64(substring(intervalStart, 0, startLen))!!

        if (numberStartInt < startInt) {
            return false
        }

        val numberEndInt = stringToInt64(substring(number, 0, endLen))!!
        val endInt = stringToInt64(substring(intervalEnd, 0, endLen))!!

        return numberEndInt <= endInt
    }
}
