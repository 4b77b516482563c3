/*
 * Describes the Minzdrav setting switch and passes org and checked on to SettingSwitcherConfig. It
 * toggles the subscription coded MZRV14 and chooses a string resource id for the outcome message.
 */
package ru.obvera.profile.domain.gupost

import ru.obvera.profile.ProfileResources
import ru.obvera.profile_api.data.responses.gupost.SubscriptionInfo

data class MinzdravSettingSwitcherConfig(
    val org: String,
    val checked: Boolean
) :
    SettingSwitcherConfig(org, checked) {

    /**
     * Toggles only the first item coded MZRV14. If there is no such item, the list is left
     * unchanged.
     */
    override fun changeSubscribeState(items: List<SubscriptionInfo>) {
        items.find { it.code == "MZRV14" }?.changeSubscribeState()
    }

    /**
     * Returns a string resource id chosen by checked and isSuccess. For example, false and false
     * give gupost_minzdrav_turn_off_failed.
     */
    override fun getInfoMessageRes(isSuccess: Boolean): Int = when {
        checked && isSuccess -> ProfileResources.ProfileStrings.gupost_minzdrav_turn_on
        checked && !isSuccess -> ProfileResources.ProfileStrings.gupost_minzdrav_turn_on_failed
        !checked && isSuccess -> ProfileResources.ProfileStrings.gupost_minzdrav_turn_off
        !checked && !isSuccess -> ProfileResources.ProfileStrings.gupost_minzdrav_turn_off_failed
        else -> ProfileResources.ProfileStrings.gupost_minzdrav_turn_on_failed
    }

}
