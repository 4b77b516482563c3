/*
 * Holds the payment details for one bill: requisites, dates, service, category, supplier,
 * document, vehicle and several flags. It implements BillTypeObject by reading the bill type from
 * the service category code, and it offers a check on whether that category is usable. The fields
 * declared with var are mutable and default to null. Vehicle has no default, so every caller must
 * pass it.
 */
package ru.obvera.payment_api.data.model.details

import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.history.Vehicle
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.BillTypeObject

data class DetailsPaymentItems(
    var payRequsites: PayRequsites? = null,
    var billDate: String? = null,
    var billNumber: String? = null,
    var signature: String? = null,
    var comment: String? = null,
    var actualBeforeDate: String? = null,
    var service: DetailsServiceCategory? = null,
    var serviceCategory: DetailsServiceCategory? = null,
    var supplier: DetailsServiceCategory? = null,
    var selectedByWhiteList: Boolean? = null,
    var addAttrs: DetailsAddAttrs? = null,
    var supplierSource: List<SupplierSource>? = null,
    var document: DetailsDocument? = null,
    val vehicle: Vehicle?,
    val hasPhoto: Boolean? = null,
    val hasAppealDepartment: Boolean? = null,
    val routeNumber: String? = null,
    val isOwner: Boolean? = null,
    val addRegionAppeal: Boolean? = null,
) : BillTypeObject {

    /**
     * True when the category is null or its code or name is null or blank. For example, code "X"
     * with name " " counts as empty.
     */
    val isServiceCategoryEmpty get() = serviceCategory?.run { code.isNullOrBlank() || name.isNullOrBlank() } ?: true

    /**
     * A null category or code, or a code that matches no BillType name exactly, falls back to
     * ACCOUNT.
     */
    override val billType: BillType get() = serviceCategory?.code?.let { code -> BillType.values().firstOrNull { it.name == code } } ?: BillType.ACCOUNT
}
