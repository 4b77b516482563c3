/*
 * Extends PayData with order, signature, category, vehicle, supplier, article and name fields, and
 * derives the bill type and description from them. The paid date and time both come from the first
 * entry of paidIds. A second constructor keeps only billName and paidIds and fills every other
 * field with zero, empty, current-date or null values.
 */
package ru.obvera.payment_api.data.model.response

import java.util.Date

import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.fine.SupplierSource
import ru.obvera.payment_api.data.model.fine.Vehicle
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.scan.UinCodeServiceCategory

class GeneralBill(
    billId: Long,
    amount: Double,
    billDate: Date,
    billsumm: List<BillSumm>,
    addAttrs: AddAttrs,
    billNumber: String,
    comment: String,
    payRequsites: PayRequsites,
    payOption: List<PayOption>,
    paidIds: List<PaidId>?,
    val orderId: String,
    val signature: String,
    val serviceCategory: UinCodeServiceCategory?,
    val vehicle: Vehicle?,
    val supplierSource: List<SupplierSource>? = null,
    val articleName: String?,
    val billName: String?,
    actualBeforeDate: Date?,
    isPaid: Boolean,
) : PayData(billId, billDate, amount, billsumm, addAttrs, payRequsites, billNumber, comment, isPaid, payOption, actualBeforeDate, paidIds) {

    /**
     * The type is UNKNOWN when serviceCategory is null or its code is null.
     */
    override val billType: BillType
        get() = serviceCategory?.code ?: BillType.UNKNOWN

    /**
     * The description is the comment passed to the constructor, which PayData stores.
     */
    override val description: String
        get() = comment

    /**
     * Only the first paid entry counts: a null or empty paidIds, or a first entry with a null
     * date, gives null. The result has a two-digit day, month and year separated by dots.
     */
    val paidDate: String? get() = paidIds?.firstOrNull()?.date?.let {
        DateFormatter.format(it, "dd.MM.yy")
    }

    /**
     * Reads the same first entry as paidDate, formatted as hours and minutes only.
     */
    val paidTime: String? get() = paidIds?.firstOrNull()?.date?.let {
        DateFormatter.format(it, "HH:mm")
    }

    // Бедняцкая версия
    constructor(billName: String?, paidIds: List<PaidId>) : this(
        0,
        0.0,
        Date(),
        mutableListOf(),
        AddAttrs(),
        "",
        "",
        PayRequsites(),
        mutableListOf(),
        paidIds,
        "",
        "",
        null,
        null,
        null,
        null,
        billName,
        null,
        false,
    )
}
