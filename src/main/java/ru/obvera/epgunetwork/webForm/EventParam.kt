/*
 * Holds one key/value entry of a notification.
 */
package ru.obvera.epgunetwork.webForm

import com.google.gson.Gson

data class EventParam(
    val key: String?,
    var value: Any?
) {
    /**
     * Only for the paymentInfo key: round-trips the untyped value through Gson JSON into a
     * ValuePayment; other keys give null.
     */
    fun getPayParam():ValuePayment?{
        if(key==PAYMENT_INFO) {
            val jsonValue = Gson().toJson(value)
            return Gson().fromJson(jsonValue, ValuePayment::class.java)
        }
        return null
    }
}
