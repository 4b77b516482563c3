/*
 * Bundles nullable UinBill and FkPayment lists with an unidentified-bills flag.
 */
package ru.obvera.payment_api.data.model.scan

import ru.obvera.payment_api.data.model.response.FkPayment

data class UinBillData(
    val bills: List<UinBill>?,
    val hasUnidentifiedBills: Boolean?,
    val fkPayments: List<FkPayment>?
)
