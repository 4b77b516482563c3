/*
 * Wraps a nullable list of suggestions, where null and empty are separate states.
 */
package ru.obvera.address_api.data.model

data class AddressSuggestionList(
    val addresses: List<AddressSuggestion>?
)
