// Stand-in for the Samsung Pay SDK: see stubs/samsungpay/pom.xml.
package com.samsung.android.sdk.samsungpay.v2

import android.content.Context
import android.os.Bundle

/**
 * The wallet on the device: not set up (SPAY_NOT_READY, reason ERROR_SPAY_SETUP_NOT_COMPLETED) until a test's own
 * call makes it [ready]; going to the update page or activating it does not change that by itself.
 */
class SamsungPay(private val context: Context, val partnerInfo: PartnerInfo) : SpaySdk() {

    fun getSamsungPayStatus(listener: StatusListener) {
        if (ready) listener.onSuccess(SPAY_READY, Bundle())
        else listener.onSuccess(SPAY_NOT_READY, Bundle().apply { putInt(EXTRA_ERROR_REASON, ERROR_SPAY_SETUP_NOT_COMPLETED) })
    }

    /** The store page of the wallet app; the stand-in records the visit. */
    fun goToUpdatePage() {
        updatePageOpened++
    }

    /** The wallet's set-up; the stand-in records the visit. */
    fun activateSamsungPay() {
        activationOpened++
    }

    companion object {
        @Volatile
        internal var ready = false

        @Volatile
        internal var approved = false

        /** Stand-in only: how often the app sent the user to the update page and to the set-up. */
        @Volatile
        var updatePageOpened = 0
            private set

        @Volatile
        var activationOpened = 0
            private set

        /** Stand-in only: the wallet is set up, and its next payment is approved when [approve] is true. */
        @JvmStatic
        fun ready(approve: Boolean = true) {
            ready = true
            approved = approve
        }
    }
}
