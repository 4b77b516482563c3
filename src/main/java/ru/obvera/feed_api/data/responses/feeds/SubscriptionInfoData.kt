/*
 * Pairs a required subscription code with an optional status, and the companion holds string
 * constants named as subscription states and reply options.
 */
package ru.obvera.feed_api.data.responses.feeds

data class SubscriptionInfoData(
    val code: String,
    val status: String?
) {
    companion object {
        const val PR = "PR"
        const val SUBSCRIBED = "SUBSCRIBED"
        const val NOT_SUBSCRIBED = "NOT_SUBSCRIBED"
        const val UNSUBSCRIBED = "UNSUBSCRIBED"

        const val DENY_SUBSCRIPTION = "DENY_SUBSCRIPTION"
        const val REMIND_LATER = "REMIND_LATER"
    }
}
