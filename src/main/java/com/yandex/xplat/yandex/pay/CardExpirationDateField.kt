/*
 * A card field that holds the expiration month and year as separate strings.
 */
package com.yandex.xplat.yandex.pay

class CardExpirationDateField(
    val month: String,
    val year: String
) : CardField()
