/*
 * Maps a SubscriptionInfoItem to what a settings switch shows, choosing by the organisation code
 * in info.code: a title resource, a switcher config and two status captions.
 */
@file:JvmName("SubscriptionInfoItemKt")

package ru.obvera.profile.domain.gupost

import androidx.annotation.StringRes
import ru.obvera.profile.R
import ru.obvera.profile_api.data.responses.gupost.SubscriptionStatus

/**
 * Any code not listed here, including null, falls back to the FOMS title.
 */
@StringRes
internal fun SubscriptionInfoItem.getSwitcherTitle(): Int =
    when (info.code) {
        "FSSP01" -> R.string.gupost_fssp
        "FOMS06" -> R.string.gupost_foms
        "PFR004" -> R.string.gupost_pfr
        "MZRV14" -> R.string.gupost_minzdrav
        else -> R.string.gupost_foms
    }

/**
 * The config gets the inverse of the current flag, so it describes the state after a toggle:
 * isSubscribed true gives isChecked false and newStatus UNSUBSCRIBED. An unknown code gives an
 * FSSP config with an empty code and isChecked false.
 */
internal fun SubscriptionInfoItem.getSwitcherConfig(): SettingSwitcherConfig =
    when (info.code) {
        "FSSP01" -> FsspSettingSwitcherConfig(info.code ?: "", !info.isSubscribed)
        "FOMS06" -> FomsSettingSwitcherConfig(info.code ?: "", !info.isSubscribed)
        "PFR004" -> PfrSettingSwitcherConfig(info.code ?: "", !info.isSubscribed)
        "MZRV14" -> MinzdravSettingSwitcherConfig(info.code ?: "", !info.isSubscribed)
        else -> FsspSettingSwitcherConfig("", false)
    }

/**
 * Postal mail wins over email. If neither is present and subscribed, the deny caption is used.
 */
@StringRes
internal fun SubscriptionInfoItem.getOthersStatusTitle(): Int =
    if (postmail != null && postmail.isSubscribed) {
        R.string.gupost_postmail
    } else if (email != null && email.isSubscribed) {
        R.string.gupost_email
    } else {
        R.string.gupost_email_deny_subscribe
    }

/**
 * A null status gives a null ordinal, so it falls to the else branch and gets the same deny
 * caption as DENY_SUBSCRIPTION.
 */
@StringRes
internal fun SubscriptionInfoItem.getAutoStatusTitle(): Int =
    when (info.status?.ordinal) {
        SubscriptionStatus.SUBSCRIBED.ordinal -> R.string.gupost_email
        SubscriptionStatus.DENY_SUBSCRIPTION.ordinal -> R.string.gupost_email_deny_subscribe
        SubscriptionStatus.NOT_SUBSCRIBED.ordinal -> R.string.gupost_email_not_subscribed
        else -> R.string.gupost_email_deny_subscribe
    }
