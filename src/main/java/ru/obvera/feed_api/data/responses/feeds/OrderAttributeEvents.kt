/*
 * Carries one named attribute and its new value, both nullable and compared by value.
 */
package ru.obvera.feed_api.data.responses.feeds

data class OrderAttributeEvents(
    val newValue: String?,
    val name: String?
)
