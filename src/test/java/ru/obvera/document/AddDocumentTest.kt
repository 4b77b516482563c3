/*
 * Checks which document kinds AddDocumentDialogViewModel offers for the "PROFILE", "CHILDREN" and
 * "FAMILY" entry points. It takes app, server, user, coordinator, documents, profilePrefs and
 * waitFor from SignedInTest. In the first case an empty DocumentListShared is filled from the stub
 * server. In the second, the holder is filled by hand with a level and two documents.
 */
package ru.obvera.document

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlinx.coroutines.runBlocking
import ru.obvera.document.data.documents.DocumentItemViewModel
import ru.obvera.document.domain.DocumentListShared
import ru.obvera.document.presentation.viewModel.dialog.AddDocumentDialogViewModel
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.responses.PersonalResponse
import ru.obvera.epgunetwork.di.NetworkModule
import stubs.server.ProfileArea

class AddDocumentTest : SignedInTest() {

    /**
     * Builds a PersonalResponse with only regCtxCfmSte set, using the network layer's Gson so the
     * field mapping matches.
     */
    private fun personal(level: String) =
        NetworkModule.createGson().fromJson("{\"regCtxCfmSte\":\"$level\"}", PersonalResponse::class.java)

    /**
     * A new dialog view model per call. Items are read right after reInit, so they reflect what
     * the shared holder held at that moment.
     */
    private fun offered(kind: String, shared: DocumentListShared) =
        AddDocumentDialogViewModel(app.resources, coordinator, documents, profilePrefs, shared)
            .apply { reInit(bundleOf("addDocumentTypeKey" to kind)) }.items.value.map { it.documentType }

    @Test
    fun `only the kinds a user may still add are offered`() {
        // Opened from the hub, the dialog reads the user's level and documents from the server itself.
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.regCtxCfmSte = "PVD"
        runBlocking { documents.saveDocument(user.id.toString(), DocumentType.INN, Document(type = DocumentType.INN, number = "500100732259")) }
        val fromHub = DocumentListShared()
        // This first call only triggers the load, and its items are ignored. The call below, made
        // after personalResponse is filled, gives the list that is checked.
        offered("PROFILE", fromHub)
        waitFor { fromHub.personalResponse.value != null }
        // INN is absent because the user already has one saved on the server.
        assertEquals(listOf(DocumentType.MDCL_PLCY, DocumentType.RF_DRIVING_LICENSE, DocumentType.VEHICLE_CERT, DocumentType.FRGN_PASS,
            DocumentType.MLTR_ID, DocumentType.BRTH_CERT, DocumentType.NAME_CHANGE_CERT), offered("PROFILE", fromHub))

        val shared = DocumentListShared()

        shared.personalResponse.value = personal("PCD")
        val marriage = DocumentMapper.toMarriageCert(Document(type = DocumentType.MARRIED_CERT, id = "1"))!!
        val passport = DocumentMapper.toFrgnPassport(Document(type = DocumentType.FRGN_PASS, id = "2"), personal("PCD"))!!
        shared.documents.value = mutableListOf(DocumentItemViewModel(marriage), DocumentItemViewModel(passport))
        // Compared with the first list, INN reappears and FRGN_PASS drops. This holder has a
        // foreign passport and no INN, and its level is "PCD" instead of "PVD".
        assertEquals(listOf(DocumentType.INN, DocumentType.MDCL_PLCY, DocumentType.RF_DRIVING_LICENSE, DocumentType.VEHICLE_CERT,
            DocumentType.MLTR_ID, DocumentType.BRTH_CERT, DocumentType.NAME_CHANGE_CERT), offered("PROFILE", shared))

        assertEquals(listOf(DocumentType.SNILS, DocumentType.INN, DocumentType.MDCL_PLCY), offered("CHILDREN", shared))
        // The trailing null is an offered item with no document type.
        assertEquals(listOf(DocumentType.MARRIED_CERT, DocumentType.DIVORCE_CERT, null), offered("FAMILY", shared))
    }
}
