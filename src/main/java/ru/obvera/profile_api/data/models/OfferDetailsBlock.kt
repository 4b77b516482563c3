/*
 * Block of offer detail elements with size and state facts, all fields nullable.
 */
package ru.obvera.profile_api.data.models

data class OfferDetailsBlock(
    val stateFacts: List<String>?,
    val size: Int?,
    val elements: List<OfferDetailsElement>?
)
