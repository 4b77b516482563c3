/*
 * Holds one bill from a payment API response: its name, amounts, dates, payer and supplier
 * details, and an optional attached PayDocument.
 */
package ru.obvera.payment_api.data.model.response

import java.util.Date

/**
 * Only billId (0) and creditorType (null) have defaults, so every other field, including the
 * non-null hidden flag, must be passed on construction.
 */
data class PayBill(
    val billId: Long = 0,
    val billName: String?,
    val articleName: String?,
    val debtText: String?,
    val fnsName: String?,
    val amount: Double?,
    val originalAmount: Double?,
    val signature: String?,
    val billDate: Date?,
    val priority: Int?,
    val payerName: String?,
    val offenseDate: String?,
    val fkNumber: String?,
    val orderId: Long?,
    val sourceShortName: String?,
    val supplierFullName: String?,
    val discountDate: String?,
    val document: PayDocument?,
    val hidden: Boolean,
    val actualDate: Date?,
    val hasPhoto: Boolean?,
    val offensePlace: Boolean?,
    val kbk: String?,
    /** Взыскатель долга ФССП (по нему считается очерёдность). */
    val creditorType: String? = null
)
