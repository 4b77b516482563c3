/*
 * Wraps a card number string as a kind of CardField.
 */
package com.yandex.xplat.yandex.pay

class CardNumberField(val value : String) : CardField()
