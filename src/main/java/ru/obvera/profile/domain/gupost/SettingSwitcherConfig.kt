/*
 * A base class for organisation subscription switches, where subclasses supply the result message
 * and how a list of subscriptions is changed.
 */
package ru.obvera.profile.domain.gupost

import androidx.annotation.StringRes
import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo

abstract class SettingSwitcherConfig(val orgCode: String, val isChecked: Boolean) {

    val newStatus = if (isChecked) "SUBSCRIBED" else "UNSUBSCRIBED"

    @StringRes
    abstract fun getInfoMessageRes(
        isSuccess: Boolean
    ): Int
    abstract fun changeSubscribeState(items: List<SubscriptionInfo>)
}
