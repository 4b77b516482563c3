/*
 * Tests the documents hub view model against the stub server and the shared fixtures of
 * SignedInTest. The first test checks which sections land in the main and extra lists for the
 * level the server reports, how the QR-code section moves when shown or hidden, and which clicks
 * reach navigation. The second test saves a document, loads it back with a QR code, opens it in
 * the single-document view model, then loads it again with no network and the server stopped.
 * Every hub comes fresh from hub() and is started with getLoadProfile before its flows are
 * awaited.
 */
package ru.obvera.document

import android.content.Context
import android.net.ConnectivityManager
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.connectionstate.ConnectionState
import ru.obvera.core.utils.resource.Resource
import ru.obvera.document.data.DocumentTypeItem
import ru.obvera.document.data.DocumentTypeItem.DOCUMENT_QR_CODES
import ru.obvera.document.data.DocumentTypeItem.FAN_CARD
import ru.obvera.document.data.DocumentTypeItem.PERSONAL_DOCUMENTS
import ru.obvera.document.data.DocumentTypeItem.TRANSPORT
import ru.obvera.document.presentation.usecase.LoadDocumentsWithQrUseCase
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.viewModel.main.DocumentWithQRSingleViewModel
import ru.obvera.document.presentation.viewModel.main.DocumentsViewModel
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.storage.DocumentsStorageManager
import ru.obvera.document_api.presentation.data.DocumentWithQR
import ru.obvera.permissions.api.PermissionResult
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.profile.presentation.usecase.GetPersonalUseCase
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import ru.obvera.sharing.navigation.SharingCoordinator
import stubs.server.ProfileArea

class DocumentsHubTest : SignedInTest() {

    /**
     * A dynamic proxy whose handler returns null for every call, so the hub gets a sharing
     * collaborator that records and does nothing.
     */
    private val sharing = java.lang.reflect.Proxy.newProxyInstance(
        SharingCoordinator::class.java.classLoader, arrayOf(SharingCoordinator::class.java)
    ) { _, _, _ -> null } as SharingCoordinator

    /**
     * Each call wires a new view model from real use cases, so state never carries over between
     * hubs; the profile use case reaches the stub server through retrofit.
     */
    private fun hub() = DocumentsViewModel(
        sharing, coordinator, AnalyticsManager(profilePrefs),
        LoadDocumentsWithQrUseCase(documents, DocumentsStorageManager(app)),
        GetPersonalUseCase(ProfileRepositoryImpl(retrofit.create(ProfileApiService::class.java), profilePrefs)),
        profilePrefs, DocumentsStorageManager(app), ConnectionState(app)
    )

    /**
     * Creates the user's profile record on the stub server, keyed by the user id string, if it is
     * missing, then sets the level that later profile loads report.
     */
    private fun serverLevel(level: String) {
        server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.regCtxCfmSte = level
    }

    @Test
    fun `the hub offers the sections the account's level allows and opens them`() {
        // The stored level stays PS throughout; only the server's level changes between the two
        // hubs, and the sections follow it.
        profilePrefs.accountLevel = AccountLevel.PS
        serverLevel("PVD")
        val hub = hub().apply { getLoadProfile() }
        waitFor { hub.mainDocumentTypesFlow.value.isNotEmpty() }
        assertEquals(listOf(PERSONAL_DOCUMENTS, TRANSPORT, FAN_CARD), hub.mainDocumentTypesFlow.value)
        // The extra list holds every remaining item, in declaration order.
        assertEquals(DocumentTypeItem.values().toList() - listOf(PERSONAL_DOCUMENTS, TRANSPORT, FAN_CARD), hub.extraDocumentTypesFlow.value)
        // A simplified account loads no QR documents, so their item opens nothing.
        assertEquals(Resource.loading(), hub.qrDocuments.value)

        // With the server reporting PS, TRANSPORT drops out and only two sections remain.
        serverLevel("PS")
        val simple = hub().apply { getLoadProfile() }
        waitFor { simple.mainDocumentTypesFlow.value.isNotEmpty() }
        assertEquals(listOf(PERSONAL_DOCUMENTS, FAN_CARD), simple.mainDocumentTypesFlow.value)

        // Showing QR codes moves DOCUMENT_QR_CODES from the extra list into the main one; hiding
        // it restores the three-item list seen above.
        hub.setQrCodesHidden(false)
        assertTrue(hub.isQrCodesVisible() && DOCUMENT_QR_CODES in hub.mainDocumentTypesFlow.value && DOCUMENT_QR_CODES !in hub.extraDocumentTypesFlow.value)
        hub.setQrCodesHidden(true)
        assertEquals(listOf(PERSONAL_DOCUMENTS, TRANSPORT, FAN_CARD), hub.mainDocumentTypesFlow.value)

        // Three clicks yield two names, because the QR item opens nothing while its documents are
        // still loading.
        listOf(TRANSPORT, DocumentTypeItem.BENEFITS_AND_PAYMENTS, DOCUMENT_QR_CODES).forEach(hub::onDocumentTypeClick)
        hub.onAddDocumentClick()
        hub.openBarcodeScanner()
        // The scanner opens only once the permission result is delivered to the pending event's
        // callback.
        hub.permissionEvent.value.peekContent()!!.onResult(PermissionResult.PermissionGranted)
        assertEquals(listOf("openTransportDocuments", "openBenefits", "openAddDocument", "openBarcodeScanner"), calls)
    }

    @Test
    fun `a confirmed account sees its documents with QR codes, opens one, and sees the last ones offline`() {
        profilePrefs.accountLevel = AccountLevel.PCD
        // The certificate is saved for this user before the hub is built, so the first load
        // already finds it.
        documents.run { kotlinx.coroutines.runBlocking { saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "246810")) } }
        val hub = hub().apply { getLoadProfile() }
        // At this level the main list is checked straight after getLoadProfile, with no wait.
        assertEquals(DocumentTypeItem.values().toList() - DOCUMENT_QR_CODES, hub.mainDocumentTypesFlow.value)
        waitFor { hub.qrDocuments.value is Resource.Success }
        val loaded = (hub.qrDocuments.value as Resource.Success).data.single() as DocumentWithQR.DocumentSingle
        assertTrue(loaded.qrCode!!.startsWith("HC1:"))
        assertEquals("MARRIED_CERT", loaded.title)
        assertTrue(loaded.documentDetails.single().attrs.any { it.title == "number" && it.values.single().value == "246810" })
        hub.onDocumentTypeClick(DOCUMENT_QR_CODES)
        // Once documents are loaded, the QR item opens them, passing the loaded list as the first
        // argument.
        assertEquals(listOf("openDocumentQrCodes") to listOf(loaded), calls to args.single().first())

        // One of them opens with its code drawn, and on to its details.
        val single = DocumentWithQRSingleViewModel({ app.resources }, coordinator, AnalyticsManager(profilePrefs))
        // The single view model takes the document from the bundle under this key.
        single.reInit(bundleOf("document_with_qr_single_details_key" to loaded))
        waitFor { single.bitmapFlow.value != null }
        single.onDetailsClicked()
        assertEquals("openDocumentDetails" to DocumentDetailsData(title = "MARRIED_CERT", details = loaded.documentDetails), calls.last() to args.last().first())

        // With no active network and the server stopped, the new hub still yields the same list,
        // so it must come from what was kept locally.
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        server.stop()
        val offline = hub().apply { getLoadProfile() }
        waitFor { offline.qrDocuments.value is Resource.Success }
        assertEquals(listOf(loaded), (offline.qrDocuments.value as Resource.Success).data)
    }
}
