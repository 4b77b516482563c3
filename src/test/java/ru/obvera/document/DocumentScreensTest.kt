package ru.obvera.document

import android.os.Looper
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.core.presentation.view.barcode.BaseBarcodeFragment
import ru.obvera.document.data.DocumentTypeItem
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document.presentation.usecase.LoadDocumentsWithQrUseCase
import ru.obvera.document.presentation.view.camera.DocumentQrScanFragment
import ru.obvera.document.presentation.view.dialog.ReadDocumentNfcDialog
import ru.obvera.document.utils.nfc.IsoDepTransceiver
import ru.obvera.document.presentation.view.main.DocumentWithQRSingleFragment
import ru.obvera.document.presentation.view.main.DocumentWithQRFolderFragment
import ru.obvera.document.presentation.adapter.DocumentFolderAdapter
import ru.obvera.document_api.data.storage.DocumentsStorageManager
import ru.obvera.document_api.presentation.data.DocumentWithQR
import ru.obvera.document.presentation.view.main.DocumentsFragment
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.ProfileArea
import stubs.server.StubClient

/** The document screens in an activity, on the application the app module builds (see [DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class DocumentScreensTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp
    private val client = StubClient(app.server)
    private val user = client.signIn()
    private val documents = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(app.server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )

    init {
        ProfilePrefs(app).apply {
            userId = user.id.toString()
            accessToken = client.cookies.getValue("acc_t").value
        }
        Session(app).accessToken = client.cookies.getValue("acc_t").value
    }

    @After
    fun stop() = app.server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun `the hub shows the sections of the user's level with his QR documents and opens them`() {
        ProfilePrefs(app).accountLevel = AccountLevel.PVD
        app.server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.regCtxCfmSte = "PVD"
        runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "1")) }

        val hub = show(DocumentsFragment())
        val main = { hub.binding.fdhLlMain.children.map { (it as TextView).text.toString() }.toList() }
        val title = { item: DocumentTypeItem -> app.getString(item.title) }
        waitFor { main().size == 4 }
        assertEquals(listOf(DocumentTypeItem.PERSONAL_DOCUMENTS, DocumentTypeItem.TRANSPORT, DocumentTypeItem.FAN_CARD,
            DocumentTypeItem.DOCUMENT_QR_CODES).map(title), main())
        assertEquals(title(DocumentTypeItem.FAMILY_AND_CHILDREN), (hub.binding.fdhLlExtra.getChildAt(0) as TextView).text.toString())

        hub.binding.fdhLlMain.getChildAt(1).performClick()
        hub.binding.fdhLlMain.getChildAt(3).performClick()
        hub.binding.fdhBtnAdd.performClick()
        assertEquals(listOf("openTransportDocuments", "openDocumentQrCodes", "openAddDocument"), app.calls)
    }

    @Test
    fun `the QR scanner fills the window, and a scanned code closes it for that code's details`() {
        val scanner = show(DocumentQrScanFragment().apply {
            arguments = bundleOf("config" to BaseBarcodeFragment.BarcodeScreenConfig(R.string.uin_scanner_top_text, needQROnly = true))
        })
        assertTrue(scanner.requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        scanner.onDecoded(Result("HC1:CODE", null, null, BarcodeFormat.QR_CODE))
        // The frame shows the scan for 300 ms before the code goes on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(listOf("closeQrScanner", "openDocumentDetails"), app.calls)
        assertEquals(listOf(null, "HC1:CODE"), app.args.last())
    }

    @Test
    fun `a single QR document shows its code and opens its details`() {
        runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "1")) }
        val single = runBlocking { LoadDocumentsWithQrUseCase(documents, DocumentsStorageManager(app)).execute(true) }
            .getOrThrow().documents.single() as DocumentWithQR.DocumentSingle
        val screen = show(DocumentWithQRSingleFragment().apply {
            arguments = bundleOf("reinitVM" to true, "document_with_qr_single_details_key" to single)
        })
        waitFor { screen.binding.fedIvQrCode.isVisible }
        assertEquals("MARRIED_CERT" to false, screen.binding.fedTvTitle.text.toString() to screen.binding.fedIQrCodeError.root.isVisible)
        screen.binding.detailsButton.performClick()
        assertEquals(listOf("openDocumentDetails") to DocumentDetailsData("MARRIED_CERT", details = single.documentDetails),
            app.calls to app.args.single().first())
    }

    @Test
    fun `a QR folder lists its documents, a tap chooses one, and the chosen one opens its details`() {
        runBlocking {
            listOf("1", "2").forEach { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = it)) }
        }
        val folder = runBlocking { LoadDocumentsWithQrUseCase(documents, DocumentsStorageManager(app)).execute(true) }
            .getOrThrow().documents.single() as DocumentWithQR.DocumentFolder
        val screen = show(DocumentWithQRFolderFragment().apply {
            arguments = bundleOf("reinitVM" to true, "document_with_qr_folder_details_key" to folder)
            sharedElementEnterTransition = androidx.transition.Fade()
        })
        val list = screen.binding.fdfRvDocuments
        val chosen = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as DocumentFolderAdapter.Holder).details.isVisible }
        }
        waitFor { list.adapter?.itemCount == 2 }
        // The last document is chosen first.
        assertEquals("MARRIED_CERT" to listOf(false, true), screen.binding.fdfToolbar.title.toString() to chosen())
        list.getChildAt(0).performClick()
        assertEquals(listOf(true, false), chosen())
        (list.getChildViewHolder(list.getChildAt(0)) as DocumentFolderAdapter.Holder).details.performClick()
        assertEquals(listOf("openDocumentDetails") to folder.documents[0].documentDetails,
            app.calls to (app.args.single().first() as DocumentDetailsData).details)
    }

    @Test
    fun `the NFC reader dialog shows the shared document and how the exchange ended`() {
        val saved = runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "777")) }.data!!
        val guid = runBlocking { documents.fetchShareCode("000-000-000 00", DocumentType.MARRIED_CERT, saved.id) }.data!!
        val activity = show(androidx.fragment.app.Fragment()).requireActivity()
        val dialog = ReadDocumentNfcDialog().also { it.showNow(activity.supportFragmentManager, null) }
        val initial = dialog.viewModel.statusText.value
        dialog.onGuid(guid.toByteArray())
        waitFor { dialog.viewModel.statusText.value != initial }
        dialog.onMessage(IsoDepTransceiver.STATUS_SUCCESS)
        dialog.onMessage(byteArrayOf(0x41))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(initial, app.getString(DocumentType.MARRIED_CERT.titleResId) + " 777", app.getString(R.string.reading_nfc_success_text), "A"),
            dialog.viewModel.statusText.value.split("\n ").map { it.trim() })
    }
}
