/*
 * A card field that holds the security code as text.
 */
package com.yandex.xplat.yandex.pay

class CardCvnField(
        val value: String
) : CardField()
