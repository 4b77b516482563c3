/*
 * Gson-mapped payment attributes: annotated properties use the given JSON keys, the others keep
 * their Kotlin names, and errorUrl derives a failure redirect from them.
 */
package ru.obvera.payment_api.data.model.commision

import com.google.gson.annotations.SerializedName

/**
 * All 27 constructor parameters are Strings with no defaults, so callers pass each one; only
 * cardId, shopIdp, orderIdp, subTotal, email and acquiererId are non-null.
 */
data class PaymentAttrs(
    @SerializedName("Card_IDP") val cardId: String,
    @SerializedName("Shop_IDP") val shopIdp: String,
    @SerializedName("Order_IDP") val orderIdp: String,
    @SerializedName("Subtotal_P") val subTotal: String,
    @SerializedName("Email") val email: String,
    @SerializedName("URL_RETURN_OK") val urlReturnOk: String?,
    @SerializedName("URL_RETURN_NO") val urlReturnNo: String?,
    @SerializedName("URL_RETURN_CHECK") val urlReturnCheck: String?,
    @SerializedName("Acquirer_IDP") val acquiererId: String,
    val amount: String?,
    val serviceCode: String?,
    val fee: String?,
    val payerId: String?,
    @SerializedName("ReturnURL") val returnURL: String?,
    val userId: String?,
    @SerializedName("PayerIdentifier") val payerIdentifier: String?,
    @SerializedName("HashCode") val hashCode: String?,
    val interactionTypeCode: String?,
    val paymentId: String?,
    val payBeforeDate: String?,
    val paymentInstrumentCode: String?,
    @SerializedName("iframe") val iFrame: String?,
    val shopId: String?,
    val paymentDate: String?,
    val currencyCode: String?,
    @SerializedName("Customer_IDP") val customerId: String?,
    @SerializedName("GUID") val guid: String?
) {
    /**
     * Named companion, so the constant is reachable as PaymentAttrs.GUID_VALUE or
     * PaymentAttrs.DefaultValues.GUID_VALUE.
     */
    companion object DefaultValues {
        const val GUID_VALUE = ""
    }

    /**
     * Picks urlReturnCheck, then urlReturnNo, then an empty string; with check null and no set,
     * the no URL is returned. It has no backing field, so it is left out of equals, copy and Gson
     * output.
     */
    val errorUrl: String
        get() = urlReturnCheck ?: urlReturnNo ?: ""

}
