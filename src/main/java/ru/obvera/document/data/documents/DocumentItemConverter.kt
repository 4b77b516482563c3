/*
 * Wraps a document item in a DocumentItemViewModel and attaches a localized title chosen by the
 * item's type. getTitle first maps the type to a fixed title resource and resolves it with
 * getString. If the type has no fixed title, it tries a formatted title, which only VEHICLE_CERT
 * has. Any other type gets a null title. The QR/NFC listener is left null here, so callers must
 * assign it before showQrNfc does anything.
 */
package ru.obvera.document.data.documents

import android.content.res.Resources

import javax.inject.Provider

import ru.obvera.document.DocumentResources
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.CertRegTransport
import ru.obvera.document_api.domain.DocumentItem

/**
 * Resources are taken from the provider on each title lookup rather than being held by the
 * converter.
 */
class DocumentItemConverter(
    private val resourceProvider: Provider<Resources>
) {
    /**
     * The generic T keeps the item's concrete type in the returned view model, so callers need no
     * cast to get it back.
     */
    fun <T : DocumentItem> toDocumentItemViewModel(documentItem: T): DocumentItemViewModel<T> {
        return DocumentItemViewModel(
            documentItem = documentItem,
            title = getTitle(documentItem)
        )
    }

    /**
     * A fixed title from the first when is non-null after getString, so the second when is never
     * reached for those types. For example, MARRIED_CERT gives marriage_certificate_title, an
     * unlisted type gives null from both branches, and VEHICLE_CERT falls through to the formatted
     * title.
     */
    private fun getTitle(documentItem: DocumentItem): String? {
        val res = when (documentItem.type) {
            DocumentType.RF_PASSPORT -> DocumentResources.strings.rf_passport_title
            DocumentType.FRGN_PASS -> DocumentResources.strings.frgn_passport_title
            DocumentType.FID_DOC -> DocumentResources.strings.document_fid_document
            DocumentType.RSDNC_PERMIT -> DocumentResources.strings.document_residence_permit_rf_document
            DocumentType.RFG_CERT -> DocumentResources.strings.document_refugee_cert_document
            DocumentType.CERT_REG_IMM -> DocumentResources.strings.document_immigrant_cert_document
            DocumentType.SNILS -> DocumentResources.strings.snils_title
            DocumentType.INN -> DocumentResources.strings.inn_title
            DocumentType.MDCL_PLCY -> DocumentResources.strings.oms_title
            // The four birth-certificate types all share one title.
            DocumentType.BRTH_CERT,
            DocumentType.RF_BRTH_CERT,
            DocumentType.FID_BRTH_CERT,
            DocumentType.OLD_BRTH_CERT -> DocumentResources.strings.birth_title
            DocumentType.MLTR_ID -> DocumentResources.strings.military_title
            DocumentType.RF_DRIVING_LICENSE -> DocumentResources.strings.driver_title
            DocumentType.MARRIED_CERT -> DocumentResources.strings.marriage_certificate_title
            DocumentType.DIVORCE_CERT -> DocumentResources.strings.divorce_cert_title
            DocumentType.NAME_CHANGE_CERT -> DocumentResources.strings.change_name_title
            else -> null
        }.takeIf { it != null }?.let { resourceProvider.get().getString(it) }
            ?: when (documentItem.type) {
                // Relies on every VEHICLE_CERT item being a CertRegTransport, because the as-cast
                // throws otherwise. A null name is formatted as an empty string instead of "null".
                DocumentType.VEHICLE_CERT -> resourceProvider.get().getString(
                    DocumentResources.strings.transport_headline_f,
                    (documentItem as CertRegTransport).name ?: ""
                )
                else -> null
            }
        return res
    }
}
