/*
 * Pairs one subscription with an optional address string and optional related email and
 * postal-mail subscriptions.
 */
package ru.obvera.profile.domain.gupost

import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo

data class SubscriptionInfoItem(
    val info: SubscriptionInfo,
    val address: String? = null,
    val email: SubscriptionInfo? = null,
    val postmail: SubscriptionInfo? = null,
)
