/*
 * Holds one suggestion's address text, code and level, all nullable.
 */
package ru.obvera.address_api.data.model

data class AddressSuggestion(
    val address: String?,
    val code: String?,
    val level: Int?
)
