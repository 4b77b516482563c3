/*
 * Payment record for a fine that passes the bill data, including paid ids, to PayData and
 * implements AppealFineData's appeal flags. It adds vehicle, article, order, signature, service
 * and supplier details. Most extra getters read named attributes from addAttrs on every access and
 * give null when addAttrs is null; supply falls back across three sources in turn.
 */
package ru.obvera.payment_api.data.model.fine

import java.util.Date
import ru.obvera.core.extensions.BooleanHelper
import ru.obvera.epgunetwork.data.AddAttrs
import ru.obvera.epgunetwork.data.getAttrValue
import ru.obvera.payment_api.data.model.AppealFineData
import ru.obvera.payment_api.data.model.PayData
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.details.DetailsServiceCategory
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.PaidId

class Fine(
    billId: Long,
    amount: Double,
    billDate: Date,
    billSumm: List<BillSumm>,
    addAttrs: AddAttrs,
    payRequsites: PayRequsites?,
    billNumber: String,
    comment: String,
    payOption: List<PayOption>,
    actualBeforeDate: Date?,
    paidIds: List<PaidId>,
    override val hasAppealDepartment: Boolean?,
    override val addRegionAppeal: Boolean? = null,
    override val isOwner: Boolean? = null,
    val orderId: String?,
    val signature: String?,
    val supplierSource: List<SupplierSource>? = null,
    // Данные по транспортному средству
    val vehicle: Vehicle?,
    val articleName: String?,
    isPaid: Boolean,
    val service: DetailsServiceCategory? = null,
    val hasPhoto: Boolean
) : PayData(
    billId,
    billDate,
    amount,
    billSumm,
    addAttrs,
    payRequsites,
    billNumber,
    comment,
    isPaid,
    payOption,
    actualBeforeDate,
    paidIds
), AppealFineData {

    /**
     * Key names offered to callers; nothing in this class reads them.
     */
    companion object {
        const val CAR_NAME = "carName"
        const val REGISTRATION_PLATE = "registrationPlate"
    }

    override val description: String
        get() = comment

    override val billType: BillType
        get() = BillType.FINE

    /**
     * The elvis return leaves the getter early, so a null addAttrs gives null rather than an
     * error.
     */
    private val supplierFullName: String?
        get() = getAttrValue(addAttrs ?: return null, "SupplierFullName")

    /**
     * Takes the first non-null of three values: the first supplier source's short name, then the
     * SupplierFullName attribute, then the ReceiverPdfName attribute. For example, an empty
     * supplierSource list with SupplierFullName set gives that attribute.
     */
    val supply: String?
        get() {
            return supplierSource?.getOrNull(0)?.sourceShortName
                ?: supplierFullName
                ?: getAttrValue(addAttrs ?: return null, "ReceiverPdfName")
        }

    /**
     * Uses only the first supplier source, so a null or empty list gives null.
     */
    val supplyUrl: String?
        get() {
            return supplierSource?.getOrNull(0)?.sourceURL
        }

    val departmentCode: String?
        get() = getAttrValue(addAttrs ?: return null, "DepartmentCode")

    val articleCode: String?
        get() = getAttrValue(addAttrs ?: return null, "ArticleCode")

    val departmentName: String?
        get() = getAttrValue(addAttrs ?: return null, "DepartmentName")

    /**
     * True only when the service code equals GIBDD_1; a null service gives false.
     */
    val isGibddService: Boolean
        get() = BooleanHelper.orFalse(service?.code == "GIBDD_1")
}
