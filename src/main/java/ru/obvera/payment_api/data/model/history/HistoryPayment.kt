/*
 * Wraps one history payment and derives display values, mostly from its first payment item.
 */
package ru.obvera.payment_api.data.model.history

import ru.obvera.payment_api.data.model.details.DetailsStatus
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.BillTypeObject

data class HistoryPayment(
    val paymentId: String,
    val paymentName: String?,
    val amount: Double?,
    val fee: Double?,
    val paymentItems: List<HistoryPaymentItem>?,
    val payMethod: PayDetailsMethod?,
    val createTime: Long?,
    val bank: Bank?,
    val status: DetailsStatus?
) : BillTypeObject {
    /**
     * Both read the value of the first attribute with that code on the first item.
     */
    val docType: String? get() = getAttrValue("type_name")
    val docNumber: String? get() = getAttrValue("number_doc")
    val bankName: String get() = bank?.name ?: ""
    val payMethodName: String get() = payMethod?.name ?: ""
    val supplier: String? get() = paymentItems?.firstOrNull()?.supplier?.name
    /**
     * Null amount or fee counts as zero: amount 100.0 with null fee gives 100.0, as does
     * totalAmount.
     */
    val fullPaymentAmount: Double get() = (amount ?: 0.0) + (fee ?: 0.0)
    val firstItemBillNumber: String? get() = paymentItems?.firstOrNull()?.billNumber
    val totalAmount: Double get() = (amount ?: 0.0) + (fee ?: 0.0)
    /**
     * UNKNOWN when there are no items or the first lacks a bill type.
     */
    override val billType: BillType get() = paymentItems?.firstOrNull()?.billType ?: BillType.UNKNOWN

    private fun getAttrValue(name: String): String? =
        paymentItems?.firstOrNull()?.addAttrs?.firstOrNull { it.code == name }?.value
}
