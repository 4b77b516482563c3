/*
 * Order for one payment: hash and method codes, with optional card, fee and instrument fields.
 */
package ru.obvera.payment_api.data.model.commision

data class PaymentOrder(
    val hash: String?,
    val payMethodCode: String?,
    val cardBin: String? = null,
    val paySystemCode: String?,
    val expectedFee: Double? = null,
    val paymentInstrumentId: String?  = null,
    val payInstrumentCode: String? = null,
    val interfaceTypeCode: String? = "MOBILE_NEW",
    /** Номер телефона, с баланса которого платят (10 цифр). */
    val authValue: String? = null
)
