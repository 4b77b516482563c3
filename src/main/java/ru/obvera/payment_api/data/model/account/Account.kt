/*
 * Extends PayData with an order identifier, a hidden flag and a service category, and passes every
 * other constructor argument straight to the PayData constructor. The description, the bill type
 * and the supplier name are getters, so each is worked out again on every read. Kid-document
 * detection compares typeDocCode, a member of PayData, with two fixed codes.
 */
package ru.obvera.payment_api.data.model.account

import java.util.Date
import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.scan.UinCodeServiceCategory

class Account(
    billId: Long,
    amount: Double,
    billDate: Date,
    billsumm: MutableList<BillSumm>,
    addAttrs: AddAttrs,
    payRequsites: PayRequsites?,
    billNumber: String,
    comment: String,
    payOption: MutableList<PayOption>,
    val orderId: String,
    val hidden: Boolean,
    isPaid: Boolean,
    val serviceCategory: UinCodeServiceCategory?,
    actualBeforeDate: Date?
) : PayData(
    billId = billId,
    billDate = billDate,
    amount = amount,
    billSumm = billsumm,
    addAttrs = addAttrs,
    payRequsites = payRequsites,
    billNumber = billNumber,
    comment = comment,
    isPaid = isPaid,
    payOptions = payOption,
    actualBeforeDate = actualBeforeDate
) {

    override val description: String?
        get() = this.comment

    /**
     * A null service category gives BillType.UNKNOWN.
     */
    override val billType: BillType
        get() = this.serviceCategory?.code ?: BillType.UNKNOWN

    /**
     * Null when addAttrs is null; otherwise the value that getAttrValue returns for the
     * SupplierFullName key.
     */
    val supplierFullName: String?
        get() = addAttrs?.getAttrValue(ATTR_SUPPLIER_NAME)

    /**
     * True only for KID_SNILS or KID_BIRTH_CERTIFICATE, so a null typeDocCode or any other code
     * gives false.
     */
    fun isKidDocument(): Boolean {
        return (this.typeDocCode == DOCUMENT_KID_SNILS) || (this.typeDocCode == DOCUMENT_KID_CERTIFICATE)
    }

    companion object {
        private const val ATTR_SUPPLIER_NAME = "SupplierFullName"

        const val DOCUMENT_KID_SNILS = "KID_SNILS"
        const val DOCUMENT_KID_CERTIFICATE = "KID_BIRTH_CERTIFICATE"
    }
}
