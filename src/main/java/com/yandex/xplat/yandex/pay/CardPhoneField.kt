/*
 * Wraps a phone string as a public kind of CardField.
 */
package com.yandex.xplat.yandex.pay

public class CardPhoneField(val value: String) : CardField()
