/*
 * Models a PayData bill whose description is its comment and whose type comes from an optional
 * service category, with vehicle, photo and supplier details added. Most constructor values go
 * straight to PayData, with null in the sixth slot. The accessors read named entries from addAttrs
 * through getAttrValue. getSupply prefers the first supplier source's short name and otherwise
 * falls back to the SupplierFullName attribute.
 */
package ru.obvera.payment_api.data.model.scan

import java.util.Date
import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.fine.SupplierSource
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.PaidId
import ru.obvera.payment_api.data.model.response.PayDocument

class UinBill(
    billId: Long,
    billDate: Date,
    amount: Double,
    billsumm: List<BillSumm>,
    addAttrs: AddAttrs,
    billNumber: String,
    comment: String,
    isPaid: Boolean,
    payOption: List<PayOption>,
    paidIds: List<PaidId>?,
    val hasPhoto: Boolean?,
    val vehicle: PayDocument?,
    val debtText: String?,
    val fnsName: String?,
    val signature: String?,
    actualBeforeDate: Date?,
    private val serviceCategory: UinCodeServiceCategory?,
    val supplierSource: List<SupplierSource>?
) : PayData(
    billId,
    billDate,
    amount,
    billsumm,
    addAttrs,
    null,
    billNumber,
    comment,
    isPaid,
    payOption,
    actualBeforeDate,
    paidIds
) {
    override val description: String get() = comment
    /**
     * Falls back to UNKNOWN when serviceCategory or its code is null.
     */
    override val billType: BillType get() = serviceCategory?.code ?: BillType.UNKNOWN

    /**
     * Only the first supplierSource entry is read, so a null or empty list yields null.
     */
    private fun getShortSourceName() = supplierSource?.firstOrNull()?.sourceShortName

    // Falls back to the supplier's full name when no short source name is available
    fun getSupply(): String? = if (getShortSourceName().isNullOrEmpty()) {
        getSupplierFullName()
    } else {
        getShortSourceName()
    }

    /**
     * Each accessor yields null when addAttrs is null, except getOffencePlace, which turns null
     * into an empty string.
     */
    fun getBillRequestId() = addAttrs?.getAttrValue("billRequestId")
    fun getArticleName() = addAttrs?.getAttrValue("ArticleName")
    fun getSupplierFullName() = addAttrs?.getAttrValue("SupplierFullName")
    fun getCarName() = addAttrs?.getAttrValue("carName")
    fun getRegistrationPlate() = addAttrs?.getAttrValue("registrationPlate")
    fun getOffencePlace() = addAttrs?.getAttrValue("offensePlace").orEmpty()
}
