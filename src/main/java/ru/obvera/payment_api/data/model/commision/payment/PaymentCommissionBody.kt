/*
 * Joins one order item with app version and device; platform and interface type default to android
 * and MOBILE_NEW.
 */
package ru.obvera.payment_api.data.model.commision.payment

data class PaymentCommissionBody(
    val paymentOrderItem: CommissionPaymentOrderItem,
    val version: String,
    val device: String,
    val platform: String = "android",
    val interfaceTypeCode: String = "MOBILE_NEW"
)
