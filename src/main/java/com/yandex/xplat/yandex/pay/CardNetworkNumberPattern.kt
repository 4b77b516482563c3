/*
 * Holds a start string and an optional end string for a card network's number interval.
 */
package com.yandex.xplat.yandex.pay

class CardNetworkNumberPattern(val intervalStart : String, val intervalEnd : String?)
