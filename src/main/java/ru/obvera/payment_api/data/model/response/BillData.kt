/*
 * Groups bills of a chosen PayData subtype with pay options, fkPayments and flags; every field is
 * nullable and has no default.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fns.PayOption

data class BillData<PD : PayData>(
        val bills: List<PD>?,
        val payOptions: List<PayOption>?,
        val hasUnidentifiedBills: Boolean?,
        val userHasAddress: Boolean?,
        val fkPayments: List<FkPayment>?,
        val hasEditableSumm: Boolean?,
        val addressValid: Boolean?
)
