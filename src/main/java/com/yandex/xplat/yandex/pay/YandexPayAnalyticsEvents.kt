/*
 * Builds one analytics event per pay API call, each method passing its fixed snake_case name to
 * YandexPayAnalytics.buildEvent.
 */
package com.yandex.xplat.yandex.pay

import com.yandex.xplat.eventus.common.EventusEvent

/** One event per API call, named after it. */
open class YandexPayAnalyticsEvents {
    /**
     * The class keeps no state; each call asks buildEvent afresh, so the event names are the only
     * data held here.
     */
    private fun event(name: String): EventusEvent = YandexPayAnalytics.buildEvent(name)
    fun payCheckout() = event("pay_checkout")
    fun setDefaultCard() = event("set_default_card")
    fun validate() = event("validate")
    fun userCards() = event("user_cards")
    fun isReadyToPay() = event("is_ready_to_pay")
    fun loadUserProfile() = event("load_user_profile")
    fun syncUserCard() = event("sync_user_card")
    fun encryptedAppId() = event("encrypted_app_id")
    fun bankLogos() = event("bank_logos")
    fun getAllowedBins() = event("get_allowed_bins")
    fun registerPushToken() = event("register_push_token")
    fun isAuthorized() = event("is_authorized")
    fun initInstallReward() = event("init_install_reward")
    fun getInstallReward() = event("get_install_reward")
}

/** Where the events are reported from. */
open class YandexPayAnalyticsEnvironment
