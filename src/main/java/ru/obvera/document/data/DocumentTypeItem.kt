/*
 * Enumerates document categories, each tying a drawable resource id for its icon to a string
 * resource id for its title. The optional disabled icon defaults to null, and of these constants
 * only FAN_CARD supplies one, so code reading iconDisabled must handle null.
 */
package ru.obvera.document.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.obvera.document.DocumentResources

/** Enum класс для типа документа с иконкой и наименованием ресурса
 * @property icon документа из [DocumentResources.DrawableResources]
 * @property iconDisabled  неактивная иконка документа из [DocumentResources.DrawableResources]
 * @property title документа из [DocumentResources.StringResources]
 *  */
enum class DocumentTypeItem(
    @DrawableRes val icon: Int,
    @StringRes val title: Int,
    @DrawableRes val iconDisabled: Int? = null
) {
    /**
     * Declaration order sets each constant's ordinal and the order values() returns, so moving a
     * constant changes both.
     */
    PERSONAL_DOCUMENTS(
        DocumentResources.DrawableResources.ic_personal_documents,
        DocumentResources.StringResources.personal_documents
    ),

    FAMILY_AND_CHILDREN(
        DocumentResources.DrawableResources.ic_family_and_children,
        DocumentResources.StringResources.family_and_children
    ),

    /**
     * Single-line entries use the two-argument form, which leaves iconDisabled null.
     */
    TRANSPORT(DocumentResources.DrawableResources.ic_transport, DocumentResources.StringResources.transport),

    HEALTH(DocumentResources.DrawableResources.ic_health, DocumentResources.StringResources.health),

    REAL_ESTATE(DocumentResources.DrawableResources.ic_real_estate, DocumentResources.StringResources.real_estate),

    WORK_AND_PENSION(
        DocumentResources.DrawableResources.ic_work_and_pension,
        DocumentResources.StringResources.work_and_pension
    ),

    EDUCATION(DocumentResources.DrawableResources.ic_education, DocumentResources.StringResources.education),

    BENEFITS_AND_PAYMENTS(
        DocumentResources.DrawableResources.ic_benefits_and_payments,
        DocumentResources.StringResources.benefits_and_payments
    ),

    INCOME_AND_TAXES(
        DocumentResources.DrawableResources.ic_income_and_taxes,
        DocumentResources.StringResources.income_and_taxes
    ),

    LAW_AND_ORDER(DocumentResources.DrawableResources.ic_law_and_order, DocumentResources.StringResources.law_and_order),

    /**
     * The third argument fills iconDisabled; this is the only constant with a non-null disabled
     * icon.
     */
    FAN_CARD(
        DocumentResources.DrawableResources.ic_fan_card,
        DocumentResources.StringResources.fan_card,
        DocumentResources.DrawableResources.ic_fan_card_disabled
    ),

    /**
     * As the last of twelve constants counted from 0, its ordinal is 11.
     */
    DOCUMENT_QR_CODES(
        DocumentResources.DrawableResources.ic_document_qr_codes,
        DocumentResources.StringResources.document_qr_codes
    )
}
