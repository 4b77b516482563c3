/*
 * Filter with an optional simple condition and an optional union, both null by default.
 */
package ru.obvera.feed_api.data.requestBodies.finOrganization

data class Filter(
    val simple: Simple? = null,
    val union: Union? = null,
)
