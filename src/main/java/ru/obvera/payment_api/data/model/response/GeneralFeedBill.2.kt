package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.payment_api.data.model.PayRequsites

/**
 * Returns null when billDate is missing; every other absent field falls back to a default, so a
 * bill is kept without them.
 */
fun GeneralFeedBill.toGeneralBill(): GeneralBill? {
    billDate ?: return null

    // An empty billSumm is replaced by a new mutable list, and payOptions always starts empty.
    return GeneralBill(
        billId = billId ?: 0L,
        amount = amount?.toDouble() ?: 0.0,
        billDate = billDate,
        billSumm = billSumm?.takeIf(List<BillSumm>::isNotEmpty) ?: mutableListOf(),
        addAttrs = addAttrs ?: AddAttrs(),
        billNumber = billNumber.orEmpty(),
        comment = comment.orEmpty(),
        payRequsites = payRequsites ?: PayRequsites(),
        payOptions = mutableListOf(),
        paidIds = paidIds.orEmpty(),
        orderId = orderId.orEmpty(),
        signature = signature.orEmpty(),
        serviceCategory = serviceCategory,
        vehicle = vehicle,
        supplierSource = supplierSource,
        articleName = articleName,
        billName = billName,
        actualBeforeDate = actualBeforeDate,
        isPaid = isPaid ?: false
    )
}
