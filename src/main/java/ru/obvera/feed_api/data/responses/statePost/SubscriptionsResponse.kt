/*
 * Wraps a list of Subscriptions entries, and that list may itself be null.
 */
package ru.obvera.feed_api.data.responses.statePost

import ru.obvera.feed_api.data.models.statePost.Subscriptions

data class SubscriptionsResponse(
    val subscriptions: List<Subscriptions>?
)
