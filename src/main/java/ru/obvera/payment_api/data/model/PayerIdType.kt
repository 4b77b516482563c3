/*
 * Maps each payer identifier type to its two-digit string code, read through payerId.
 */
package ru.obvera.payment_api.data.model

enum class PayerIdType(val payerId: String) {
    PASSPORT_RF_PAYER("01"),
    SNILS_PAYER("14"),
    INN_PAYER("21"),
    NULL_PAYER("33")
}
