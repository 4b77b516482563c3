/*
 * Wraps a payment and its items and derives display and appeal fields from them, recomputing each
 * value on every read because both properties are mutable and nothing is cached. Most string
 * fields come from getAttrValue, which scans the items' attribute list for a fixed key from the
 * companion object. The AppealFineData overrides forward straight to paymentItems. Every accessor
 * tolerates missing payment items and yields null, false or a default instead of throwing.
 */
package ru.obvera.payment_api.data.model.details

import java.util.Date
import ru.obvera.core.extensions.BooleanHelper
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment_api.data.model.AppealFineData
import ru.obvera.payment_api.data.model.response.BillType

data class DetailsData(
    var payment: DetailsPayment? = null,
    var paymentItems: DetailsPaymentItems? = null,
) : AppealFineData {

    /**
     * Falls back to ACCOUNT when either the items or their bill type is null.
     */
    val billType: BillType
        get() = paymentItems?.billType ?: BillType.ACCOUNT

    val reason: String?
        get() = getAttrValue(ATTR_DEBT_TEXT)

    val debtName: String?
        get() = getAttrValue(ATTR_DEBT_NAME)

    val receiverPdfName: String?
        get() = getAttrValue(ATTR_RECEIVER_PDF_NAME)

    val fKQuittanceStatus: String?
        get() = getAttrValue(ATTR_FKQUITTANCE_STATUS)

    val fKQuittanceComment: String?
        get() = getAttrValue(ATTR_FKQUITTANCE_COMMENT)

    val articleName: String?
        get() = getAttrValue(ATTR_ARTICLE_NAME)

    val articleCode: String?
        get() = getAttrValue(ATTR_ARTICLE_CODE)

    val date: String?
        get() = paymentItems?.billDate

    /**
     * The fnsName attribute takes priority; the items' comment is used only when the attribute
     * holder or its fnsName is null.
     */
    val desc: String?
        get() = paymentItems?.run { addAttrs?.fnsName ?: comment }

    val docType: String?
        get() = getAttrValue(ATTR_DOC_TYPE)

    val isKidDocument: Boolean
        get() = paymentItems?.document?.isKidDocument ?: false

    val docNumber: String?
        get() = getAttrValue(ATTR_DOC_NUMBER)

    val offensePlace: String?
        get() = getAttrValue(ATTR_OFFENSE_PLACE)

    val offenseDate: String?
        get() = getAttrValue(ATTR_OFFENSE_DATE)

    val offenseCoordinates: String?
        get() = getAttrValue(ATTR_OFFENSE_COORDINATES)

    private val serviceCategoryCode: String?
        get() = getAttrValue(ATTR_SERVICE_CATEGORY_CODE)

    val departmentName: String?
        get() = getAttrValue(ATTR_DEPARTMENT_NAME)

    val departmentCode: String?
        get() = getAttrValue(ATTR_DEPARTMENT_CODE)

    /**
     * The match is exact and case-sensitive, and a missing category attribute gives false.
     */
    val isFineService: Boolean
        get() = serviceCategoryCode == "FINE"

    /**
     * The equality check gives false, not null, when the items or their service is missing.
     */
    val isGibddService: Boolean
        get() = BooleanHelper.isTrue(paymentItems?.service?.code == "GIBDD_1")

    /**
     * These overrides return null whenever paymentItems is null.
     */
    override val hasAppealDepartment: Boolean? get() {
        return paymentItems?.hasAppealDepartment
    }

    override val routeNumber: String? get() {
        return paymentItems?.routeNumber
    }

    override val isOwner: Boolean? get() {
        return paymentItems?.isOwner
    }

    override val billNumber: String? get() {
        return paymentItems?.billNumber
    }

    /**
     * A missing bill date is passed to the parser as an empty string and gives null.
     */
    override val billDate: Date?
        get() = DateFormatter.parse(date ?: "", false)

    override val addRegionAppeal: Boolean?
        get() = paymentItems?.addRegionAppeal

    /**
     * Returns the value of the first attribute whose name equals the key, so later duplicates are
     * ignored; a null anywhere in the chain, or no match, gives null.
     */
    fun getAttrValue(name: String): String? {
        return paymentItems?.addAttrs?.addAttrs?.find { it.name == name }?.value
    }

    companion object {

        /**
         * Keys are compared with ==, so spelling and case must match exactly; for example,
         * ReceiverPdfName differs from receiverPdfName.
         */
        private const val ATTR_DEBT_TEXT = "debtText"
        private const val ATTR_DEBT_NAME = "deptName"
        private const val ATTR_RECEIVER_PDF_NAME = "ReceiverPdfName"
        private const val ATTR_ARTICLE_CODE = "ArticleCode"
        private const val ATTR_ARTICLE_NAME = "ArticleName"
        private const val ATTR_FKQUITTANCE_STATUS = "FKQuittanceStatus"
        private const val ATTR_FKQUITTANCE_COMMENT = "FKQuittanceComment"
        private const val ATTR_DEPARTMENT_NAME = "DepartmentName"
        private const val ATTR_DEPARTMENT_CODE = "DepartmentCode"
        private const val ATTR_OFFENSE_PLACE = "offensePlace"
        private const val ATTR_OFFENSE_DATE = "offenseDate"
        private const val ATTR_OFFENSE_COORDINATES = "offenseCoordinates"
        private const val ATTR_DOC_TYPE = "type_doc"
        private const val ATTR_DOC_NUMBER = "number_doc"
        private const val ATTR_SERVICE_CATEGORY_CODE = "serviceCategoryCode"
    }
}
