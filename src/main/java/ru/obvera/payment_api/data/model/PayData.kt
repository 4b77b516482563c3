/*
 * Models a bill or payment. Its stored fields come from the constructor. Display values such as
 * the document type, number and quittance status are looked up by key in addAttrs on every read
 * and are never cached. toPayDataMain takes a Serializable snapshot of part of this data, and each
 * subclass must supply description.
 */
package ru.obvera.payment_api.data.model

import java.util.Date

import ru.obvera.epgunetwork.data.AddAttr
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.epgunetwork.data.getDoubleAttrValue
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillTypeObject
import ru.obvera.payment_api.data.model.response.PaidId

abstract class PayData(
    /** Идентификатор платежа*/
    val billId: Long,
    /** Дата платежа*/
    val billDate: Date,
    /** Сумма платежа*/
    val amount: Double,
    /** Суммы по платежа*/
    val billSumm: List<BillSumm>,
    /** Доп. реквиствы*/
    val addAttrs: List<AddAttr>?,
    /** Реквиствы платежа*/
    val payRequsites: PayRequsites?,
    /** Номер автоплатежа/счёта/документа*/
    val billNumber: String,
    /** Комментарий в реквестри */
    val comment: String,
    /** Признак оплаты счета/документа*/
    val isPaid: Boolean,
    /** Список УФК*/
    val payOptions: List<PayOption>,
    /** дата до которой актуален счёт */
    val actualBeforeDate: Date?,
    /** Идентификатор НУ*/
    val paidIds: List<PaidId>? = null,
    /** Идентификатор архива счета/документа*/
    val billStorage: String? = null,
    val routeNumber: String? = null
) : BillTypeObject {

    /**
     * Like the string getters below it, this falls back to an empty string when addAttrs is null
     * or the lookup yields null, so callers never get null.
     */
    val typeName: String get() = addAttrs?.getAttrValue("type_name") ?: ""

    val typeDoc: String get() = addAttrs?.getAttrValue("type_doc") ?: ""

    val typeDocCode: String get() = addAttrs?.getAttrValue("typeDocCode") ?: ""

    val numberDoc: String get() = addAttrs?.getAttrValue("number_doc") ?: ""

    /**
     * The space is always added. For example, typeDoc "Act" with numberDoc "" gives "Act ", and
     * two empty values give " ".
     */
    val attrDescription: String get() = typeDoc + " " + numberDoc

    val receiverPdfName: String get() = addAttrs?.getAttrValue("ReceiverPdfName") ?: ""

    /**
     * Unlike the string getters, this stays nullable. It is null when addAttrs is null or
     * getDoubleAttrValue yields null, and no default amount replaces it.
     */
    val originalAmount: Double? get() = addAttrs?.getDoubleAttrValue("OriginalAmount")

    val billTotalAmount: Double? get() = addAttrs?.getDoubleAttrValue("BillTotalAmount")

    /**
     * The date is kept as the raw attribute string and is not parsed into a Date.
     */
    val discountDate: String? get() = addAttrs?.getAttrValue("DiscountDate")

    val fKQuittanceStatus: String get() = addAttrs?.getAttrValue("FKQuittanceStatus") ?: ""

    val fKQuittanceComment: String get() = addAttrs?.getAttrValue("FKQuittanceComment") ?: ""

    val epguOrderId: String get() = addAttrs?.getAttrValue("epgu_order_id") ?: ""

    val offenseDate: String get() = addAttrs?.getAttrValue("offenseDate") ?: ""

    val supplierName: String? get() = this.addAttrs?.getAttrValue("SupplierFullName")

    /**
     * Derived values are evaluated once, at call time, and stored in the copy. actualBeforeDate,
     * paidIds, billStorage, routeNumber, typeDocCode, offenseDate, supplierName and description
     * are not passed to PayDataMain.
     */
    fun toPayDataMain(): PayDataMain {
        return PayDataMain(
            billId = this.billId,
            billDate = this.billDate,
            amount = this.amount,
            billSumm = this.billSumm,
            addAttrs = this.addAttrs,
            payRequsites = this.payRequsites,
            billNumber = this.billNumber,
            comment = this.comment,
            isPaid = this.isPaid,
            payOptions = this.payOptions,
            typeName = this.typeName,
            typeDoc = this.typeDoc,
            numberDoc = this.numberDoc,
            attrDescription = this.attrDescription,
            receiverPdfName = this.receiverPdfName,
            originalAmount = this.originalAmount,
            billTotalAmount = this.billTotalAmount,
            discountDate = this.discountDate,
            fKQuittanceStatus = this.fKQuittanceStatus,
            fKQuittanceComment = this.fKQuittanceComment,
            epguOrderId = this.epguOrderId
        )
    }

    /**
     * Each subclass defines this, and it is not part of the PayDataMain snapshot.
     */
    abstract val description: String?
}
