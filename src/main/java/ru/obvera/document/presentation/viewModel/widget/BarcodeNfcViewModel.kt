/*
 * Drives a document widget's sharing action by opening a share dialog for the current document
 * and, after the dialog is dismissed, asking the interactor to share for the stored profile. The
 * current value of documentContract.documentItem is the shared state: it supplies the dialog's
 * type name and id and also feeds the parentVerified flow. Dialog arguments are read from that
 * value at the moment showShareDialog is called.
 */
package ru.obvera.document.presentation.viewModel.widget

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Provider
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.view.dialog.ShareDocumentDialog
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.domain.BirthCertificate
import ru.obvera.document_api.domain.CertRegTransport
import ru.obvera.document_api.domain.ChangeNameCertificate
import ru.obvera.document_api.domain.DivorceCertificate
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.document_api.domain.DriverLicense
import ru.obvera.document_api.domain.FidDocument
import ru.obvera.document_api.domain.FrgnPassport
import ru.obvera.document_api.domain.MarriageCert
import ru.obvera.document_api.domain.Oms
import ru.obvera.document_api.domain.RfPassport
import ru.obvera.prefs.profile.ProfilePrefs

class BarcodeNfcViewModel(
    private val activityProvider: Provider<AppCompatActivity>,
    private val documentInteractor: DocumentInteractor,
    private val profilePrefs: ProfilePrefs,
    val documentContract: DocumentContract
) : BaseViewModelWidget() {

    /**
     * Builds the dialog arguments from the document item as it is now, so a later change does not
     * update an open dialog. If the item is null, both "documentType" and "id" are stored as null.
     */
    fun showShareDialog(sharingType: ShareDocumentDialogViewModel.SharingType) {
        val shareDocumentDialog = ShareDocumentDialog()
        shareDocumentDialog.arguments = Bundle().apply {
            putString("documentType", documentContract.documentItem.value?.type?.name)
            putString("id", documentId)
            putSerializable("sharingTypeKey", sharingType)
        }
        // This lambda's sharingType is the String the dialog passes back, not the enum parameter
        // it shadows, and it is forwarded unchanged to sendDocument.
        shareDocumentDialog.setOnDismissCallback { sharingType ->
            sendDocument(sharingType)
        }
        shareDocumentDialog.show(
            activityProvider.get().supportFragmentManager,
            ShareDocumentDialog.className
        )
    }

    private fun sendDocument(sharingType: String) {
        // Runs in modelScope on ioDispatcher, so the share call stops if the scope is cancelled,
        // and its result is not used here.
        modelScope.launch(ioDispatcher) {
            documentInteractor.shareDocument(profilePrefs.profileId(), sharingType)
        }
    }

    // True while the current document belongs to a parent and is verified
    val parentVerified = documentContract.documentItem
        .map { item ->
            item?.documentOwnership == DocumentOwnership.PARENT && item?.documentStatus == DocumentItemStatus.VERIFIED
        }
        .stateIn(
            modelScope,
            SharingStarted.WhileSubscribed(0),
            false
        )

    /**
     * Reads the id through the concrete class that matches the item's type. A type that is not
     * listed, or a null item, yields null. If an item's class does not match its type, the cast
     * throws ClassCastException.
     */
    private val documentId: String?
        get() {
            val item = documentContract.documentItem.value
            return when (item?.type) {
                DocumentType.RF_PASSPORT -> (item as RfPassport).id
                DocumentType.MDCL_PLCY -> (item as Oms).id
                DocumentType.RF_DRIVING_LICENSE -> (item as DriverLicense).id
                DocumentType.FRGN_PASS -> (item as FrgnPassport).id
                DocumentType.FID_DOC -> (item as FidDocument).id
                DocumentType.VEHICLE_CERT -> (item as CertRegTransport).id
                // These four birth certificate types are all read through the same
                // BirthCertificate class.
                DocumentType.BRTH_CERT, DocumentType.RF_BRTH_CERT, DocumentType.FID_BRTH_CERT, DocumentType.OLD_BRTH_CERT -> (item as BirthCertificate).id
                DocumentType.MARRIED_CERT -> (item as MarriageCert).id
                DocumentType.NAME_CHANGE_CERT -> (item as ChangeNameCertificate).id
                DocumentType.DIVORCE_CERT -> (item as DivorceCertificate).id
                else -> null
            }
        }

}
