/*
 * Subscription states held by Organization.status, each mapped one-to-one by
 * toStatePostSubscriptionStatus.
 */
package ru.obvera.feed_api.data.models.statePost

enum class Status {
    SUBSCRIBED,

    UNSUBSCRIBED,

    REMIND_LATER,

    NOT_SUBSCRIBED,

    DENY_SUBSCRIPTION;
}
