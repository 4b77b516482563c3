/*
 * Carries the card, order, payer and return-URL fields of a card request as a Gson-serialized data
 * class; every field except browserInfo is nullable, and CVV is the only renamed JSON key.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

/**
 * If a caller omits browserInfo, the default calls BrowserInfo's mockBrowserInfo and
 * convertToString on each construction, so it is sent as a string rather than a nested object.
 */
data class CardPriorBody(
        val cardID: String?,
        val pan: String?,
        val expYear: String?,
        val expMonth: String?,
        val shopID: String?,
        val orderID: String?,
        val subtotal: Double?,
        @SerializedName("CVV")
        val cvv: String?,
        val cardholder: String?,
        val email: String?,
        val isSaveCard: Boolean?,
        val currency: String?,
        val comment: String?,
        val firstName: String?,
        val lastName: String?,
        val middleName: String?,
        val phone: String?,
        val address: String?,
        val country: String?,
        val city: String?,
        val zip: String?,
        val termUrl: String?,
        val urlReturnCheck: String?,
        val acquirerId: String?,
        val billNumber: String?,
        val billIds: List<String>?,
        val reqId: Long?,
        val browserInfo: String = with(BrowserInfo) { mockBrowserInfo().convertToString() }
)
