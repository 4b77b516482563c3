// Stand-in for Google Pay (play-services-wallet): see stubs/googlepay/pom.xml.
package com.google.android.gms.wallet

import org.json.JSONObject

/** The request as the app writes it (Google Pay API JSON). */
class PaymentDataRequest private constructor(internal val json: JSONObject) {
    companion object {
        @JvmStatic
        fun fromJson(json: String) = PaymentDataRequest(JSONObject(json))
    }
}
