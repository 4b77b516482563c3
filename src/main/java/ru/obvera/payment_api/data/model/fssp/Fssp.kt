/*
 * Models an FSSP bill. The constructor forwards the common payment fields to PayData and keeps the
 * order id, bill links and supplier sources itself. Most extra properties are recomputed on every
 * read by looking up a companion-object key in the inherited addAttrs through getFsspAttrValue, so
 * they are nullable strings and nothing is cached. isExtendedView and billPriority derive a flag
 * and a number from those same lookups.
 */
package ru.obvera.payment_api.data.model.fssp

import java.util.Date

import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType

class Fssp(
    billId: Long,
    amount: Double,
    billDate: Date,
    billsumm: List<BillSumm>,
    addAttrs: AddAttrs,
    payRequsites: PayRequsites?,
    billNumber: String,
    comment: String,
    payOption: List<PayOption>,
    val orderId: String,
    val billLinks: List<BillLink>?,
    isPaid: Boolean,
    val supplierSource: List<SupplierSource>? = null,
    actualBeforeDate: Date?,
) : PayData(
    billId = billId,
    billSumm = billsumm,
    addAttrs = addAttrs,
    payRequsites = payRequsites,
    billDate = billDate,
    amount = amount,
    billNumber = billNumber,
    comment = comment,
    isPaid = isPaid,
    payOptions = payOption,
    actualBeforeDate = actualBeforeDate
) {

    /**
     * Every attribute getter goes through here, and a null addAttrs returns null before
     * getAttrValue is ever called.
     */
    private fun getFsspAttrValue(key: String): String? =
        addAttrs?.getAttrValue(key)

    /**
     * The type is fixed by the class, so every Fssp reports BillType.FSSP whatever its attributes
     * contain.
     */
    override val billType: BillType
        get() = BillType.FSSP

    override val description: String get() = comment

    val ip
        get() = getFsspAttrValue(IP)

    val ipNum
        get() = getFsspAttrValue(IP_NUM)

    val ipDate
        get() = getFsspAttrValue(IP_DATE)

    val id
        get() = getFsspAttrValue(ID)

    val spi
        get() = getFsspAttrValue(SPI)

    val idNum
        get() = getFsspAttrValue(ID_NUM)

    val idDate
        get() = getFsspAttrValue(ID_DATE)

    val number
        get() = getFsspAttrValue(NUMBER)

    val riseDate
        get() = getFsspAttrValue(RISE_DATE)

    val debtText
        get() = getFsspAttrValue(DEBT_TEXT)

    val idOrgName
        get() = getFsspAttrValue(ID_ORG_NAME)

    val divAdr
        get() = getFsspAttrValue(DIV_ADR)

    /**
     * Takes the first supplier source that has a short name, and gives null when the list is null,
     * empty or has no short names.
     */
    val sourceShortName
        get() = supplierSource?.firstOrNull { it.sourceShortName != null }?.sourceShortName

    val idTypeName
        get() = getFsspAttrValue(ID_TYPE_NAME)

    val idNewNum
        get() = getFsspAttrValue(ID_NUM_NEW)

    /**
     * Название задолженности
     */
    val debtName: String?
        get() = getFsspAttrValue(DEBT_NAME)

    /**
     * True only with a non-empty SPI plus either both ID date and ID number, or no new ID number.
     * For example, SPI set, idDate missing and idNewNum "5" gives false, while the same case with
     * idNewNum absent gives true.
     */
    val isExtendedView: Boolean
        get() {
            // An empty string counts the same as a missing attribute here.
            val hasSpi = !spi.isNullOrEmpty()
            val hasIdData = !idDate.isNullOrEmpty() && !idNum.isNullOrEmpty()
            return hasSpi && (hasIdData || idNewNum.isNullOrEmpty())
        }

    /**
     * Приоритет платежа
     */
    val billPriority: Int?
        get() = getFsspAttrValue(DEBT_PRIORITY)?.toIntOrNull()

    /**
     * Название должника
     */
    val billPayerName: String?
        get() = getFsspAttrValue(DEBT_PAYER_NAME)

    /**
     * Each value is passed verbatim to getFsspAttrValue, so editing one changes which attribute
     * its property reads.
     */
    companion object {
        //from addAttrs
        const val IP = "IP"
        const val IP_NUM = "IPNum"
        const val IP_DATE = "IPDate"
        const val ID = "ID"
        const val SPI = "SPI"
        const val ID_NUM = "IDNum"
        const val ID_DATE = "IDDate"
        const val NUMBER = "Number"
        const val RISE_DATE = "riseDate"
        const val DEBT_TEXT = "debtText"
        const val ID_ORG_NAME = "IDOrgName"
        const val DIV_ADR = "divAdr"
        const val ID_TYPE_NAME = "IDTypeName"
        const val ID_NUM_NEW = "IDNumNew"
        const val DEBT_NAME = "deptName"
        const val DEBT_PRIORITY = "priority"
        const val DEBT_PAYER_NAME = "payerName"
    }
}
