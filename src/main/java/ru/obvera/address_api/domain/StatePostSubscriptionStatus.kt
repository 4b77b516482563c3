/*
 * A fixed set of five subscription status values; name and valueOf convert them to and from text.
 */
package ru.obvera.address_api.domain

enum class StatePostSubscriptionStatus {
    SUBSCRIBED, UNSUBSCRIBED, REMIND_LATER, NOT_SUBSCRIBED, DENY_SUBSCRIPTION
}
