/*
 * Holds optional item fields that all default to null, so any subset can be set by name.
 */
package ru.obvera.payment_api.data.model

data class Items(
    val value: String? = null,
    val parentValue: String? = null,
    val title: String? = null,
    val source: String? = null,
    val attributeValues: AttributeValues? = null
)
