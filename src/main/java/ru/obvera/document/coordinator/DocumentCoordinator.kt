package ru.obvera.document.coordinator

import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.document_api.domain.DataDocumentItem
import ru.obvera.document_api.domain.DocumentItem
import ru.obvera.document_api.domain.DocumentNavigationLocation

/**
 * Переходы экранов документов; реализует приложение.
 */
interface DocumentCoordinator {
    fun openDocumentUrl(url: String, fromScanner: Boolean)
    fun showDocumentInvalid(title: String)
    fun showNotFound()
    fun openCameraScan(config: BaseBarcodeFragment.BarcodeScreenConfig)
    fun goBack()
    fun openDocument(item: DataDocumentItem)
    fun navigateBack()
    fun navigateToPreviousMarriagesSection(replace: Boolean)
    fun navigateToFamilySection(replace: Boolean)
    fun dismiss()
    fun close()
    fun closePhotoConfirmation(confirmed: Boolean)
    fun closeQrScanner()
    fun openChangeIdentity()
    fun selectCitizenship(citizenship: Citizenship)
    fun closeCitizenship()
    fun back()
    fun finish()

    /** Экран документа по данным [details] или по отсканированному коду [qrCode]. */
    fun openDocumentDetails(details: DocumentDetailsData?, qrCode: String? = null)

    /** Экран документа [type]; [fromStatus] — номер документа, с которого пришли. */
    fun navigateToDocument(
        type: DocumentType,
        documentItem: DocumentItem? = null,
        document: Document? = null,
        fromStatus: String? = null,
        personal: PersonalResponse? = null,
        childId: String? = null,
        fromLocation: DocumentNavigationLocation? = null,
        usePrevChildId: Boolean = false
    )
}
