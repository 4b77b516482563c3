// Stand-in for Google Pay (play-services-wallet): see stubs/googlepay/pom.xml.
package com.google.android.gms.wallet

import android.content.Intent

/** The payer's answer: the card's description and network and the gateway's payment token (Google Pay API JSON). */
class PaymentData(private val json: String) {
    fun toJson(): String = json

    fun putIntoIntent(intent: Intent) {
        intent.putExtra(EXTRA_PAYMENT_DATA, json)
    }

    companion object {
        private const val EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData"

        @JvmStatic
        fun getFromIntent(intent: Intent): PaymentData? = intent.getStringExtra(EXTRA_PAYMENT_DATA)?.let { PaymentData(it) }
    }
}
