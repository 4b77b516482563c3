/*
 * A card field that holds an email address as a plain string.
 */
package com.yandex.xplat.yandex.pay

class CardEmailField(
    val value: String
) : CardField()
