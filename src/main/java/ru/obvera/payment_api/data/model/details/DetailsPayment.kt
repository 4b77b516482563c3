/*
 * Holds one payment's details as a data class whose properties are all mutable, nullable and null
 * by default, so an instance can be built empty and filled in later.
 */
package ru.obvera.payment_api.data.model.details

import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PaySystem
import ru.obvera.payment_api.data.model.history.Bank

/**
 * Equality and hashCode use all thirteen properties, so changing any field after insertion into a
 * hash set or map alters its hash.
 */
data class DetailsPayment(
    var paymentId: Int? = null,
    var status: DetailsStatus? = null,
    var amount: Double? = null,
    var fee: Double? = null,
    var totalAmount: Double? = null,
    var createTime: String? = null,
    var payMethod: PayMethod? = null,
    var paySystem: PaySystem? = null,
    var bank: Bank? = null,
    var currencyCode: String? = null,
    var statusUpdated: String? = null,
    var quittanceStatusFK: String? = null,
    var paid: Boolean? = null
)
