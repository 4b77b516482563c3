/*
 * Holds a bound card's id and its optional rrn.
 */
package com.yandex.xplat.yandex.pay

open class CardBindingInfo(val cardId: String, val rrn: String?)
