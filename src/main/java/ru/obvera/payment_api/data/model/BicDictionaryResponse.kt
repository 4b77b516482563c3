/*
 * A dictionary reply with an optional error, field errors, total count and Items list, all
 * defaulting to null.
 */
package ru.obvera.payment_api.data.model

data class BicDictionaryResponse(
    val error: Error? = null,
    val fieldErrors: List<String>? = null,
    val total: Int? = null,
    val items: List<Items>? = null
)
