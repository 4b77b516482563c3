/*
 * Wraps the compared value as a string for Simple conditions.
 */
package ru.obvera.feed_api.data.requestBodies.finOrganization

data class Value(
    val asString: String
)
