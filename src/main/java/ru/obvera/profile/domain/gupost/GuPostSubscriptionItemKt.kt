/*
 * Holds helpers for subscription data. toParcelable moves a response's items and paging fields
 * into a GuPostSubscriptionItem. changeSubscribeState toggles a SubscriptionInfo's status and is
 * called by the setting switcher configs.
 */
@file:JvmName("GuPostSubscriptionItemKt")

package ru.obvera.profile.domain.gupost

import ru.obvera.profile_api.data.responses.gupost.GuPostSubscriptionResponse
import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus

fun GuPostSubscriptionResponse.toParcelable(): GuPostSubscriptionItem {
    return GuPostSubscriptionItem().also {
        it.items = this.items
        it.pageSize = this.pageSize
        it.pageStart = this.pageStart
        it.totalCount = this.totalCount
    }
}

val SubscriptionInfo.isSubscribed get() = this.status == SubscriptionStatus.SUBSCRIBED

fun SubscriptionInfo.changeSubscribeState() {
    status = when (isSubscribed) {
        // A subscribed item with code PR becomes UNSUBSCRIBED, and any other subscribed item
        // becomes NOT_SUBSCRIBED. Every status that is not subscribed, DENY_SUBSCRIPTION included,
        // becomes SUBSCRIBED.
        true -> if (code == "PR") SubscriptionStatus.UNSUBSCRIBED else SubscriptionStatus.NOT_SUBSCRIBED
        else -> SubscriptionStatus.SUBSCRIBED
    }
}
