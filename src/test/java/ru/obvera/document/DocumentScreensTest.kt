/*
 * Drives the document module's screens inside a real AppCompat activity on DocumentTestApp, with
 * documents saved through DocumentRepositoryImpl to the app's StubServer. A user signs in when the
 * test object is built. His id and access token go into ProfilePrefs and Session, so the screens'
 * own requests reach the server as him. show() hosts a fragment in a fresh activity, and waitFor
 * drains the main looper until a condition holds. Navigation is read from app.calls and app.args,
 * which the coordinator proxies fill in call order.
 */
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
import ru.obvera.document.presentation.view.dialog.ShareDocumentDialog
import ru.obvera.document.presentation.viewModel.dialog.ShareDocumentDialogViewModel
import android.view.inputmethod.EditorInfo
import ru.obvera.document.presentation.view.camera.ConfirmationPhotoFragment
import ru.obvera.document.presentation.view.family.DivorceCertificateFragment
import ru.obvera.document.presentation.view.family.MarriageCertificateEditingFragment
import ru.obvera.document.presentation.view.family.MarriageCertificateFragment
import ru.obvera.document.presentation.view.health.OmsEditingFragment
import ru.obvera.document.presentation.view.transport.CertRegTransportFragment
import stubs.server.DocumentsArea
import ru.obvera.document.utils.nfc.IsoDepTransceiver
import ru.obvera.document.presentation.view.main.DocumentWithQRSingleFragment
import ru.obvera.document.presentation.view.main.DocumentWithQRFolderFragment
import ru.obvera.document.presentation.adapter.DocumentFolderAdapter
import ru.obvera.document_api.data.storage.DocumentsStorageManager
import ru.obvera.document_api.presentation.data.DocumentWithQR
import ru.obvera.document.presentation.view.main.DocumentsFragment
import ru.obvera.document.presentation.view.main.AllDocsWithQRFragment
import ru.obvera.document.presentation.view.widget.BarcodeNfcWidget
import ru.obvera.document.presentation.view.dialog.DocumentSharingChooserDialog
import ru.obvera.document.presentation.data.ListDocumentWithQR
import android.view.ViewGroup
import android.widget.ImageView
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
    /**
     * JUnit builds a new instance for each test, so each test signs in its own user.
     */
    private val user = client.signIn()
    private val documents = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(app.server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )

    /**
     * The access token is the acc_t cookie from signIn, written to both ProfilePrefs and Session.
     */
    init {
        ProfilePrefs(app).apply {
            userId = user.id.toString()
            accessToken = client.cookies.getValue("acc_t").value
        }
        Session(app).accessToken = client.cookies.getValue("acc_t").value
    }

    @After
    fun stop() = app.server.stop()

    /**
     * Polls for up to 5 s, draining the main looper every 10 ms, and throws "timed out" at the
     * deadline.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Each call builds a new activity with a MaterialComponents theme, set before setup, and
     * commits the fragment at once into the content frame.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun `the hub shows the sections of the user's level with his QR documents and opens them`() {
        // The PVD level is set both locally and on the server's profile; getOrPut creates that
        // profile if the server has none yet.
        ProfilePrefs(app).accountLevel = AccountLevel.PVD
        app.server.area<ProfileArea>().profiles.getOrPut(user.id.toString()) { ProfileArea.Profile(user.id.toString()) }.regCtxCfmSte = "PVD"
        runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "1")) }

        val hub = show(DocumentsFragment())
        // A lambda, so the sections are read again on every poll while the hub fills them.
        val main = { hub.binding.fdhLlMain.children.map { (it as TextView).text.toString() }.toList() }
        val title = { item: DocumentTypeItem -> app.getString(item.title) }
        waitFor { main().size == 4 }
        assertEquals(listOf(DocumentTypeItem.PERSONAL_DOCUMENTS, DocumentTypeItem.TRANSPORT, DocumentTypeItem.FAN_CARD,
            DocumentTypeItem.DOCUMENT_QR_CODES).map(title), main())
        // Family and children is expected as the first extra section, not among the main ones.
        assertEquals(title(DocumentTypeItem.FAMILY_AND_CHILDREN), (hub.binding.fdhLlExtra.getChildAt(0) as TextView).text.toString())

        // In the order asserted above, children 1 and 3 are the transport and QR code sections;
        // together with the add button they make three recorded calls.
        hub.binding.fdhLlMain.getChildAt(1).performClick()
        hub.binding.fdhLlMain.getChildAt(3).performClick()
        hub.binding.fdhBtnAdd.performClick()
        assertEquals(listOf("openTransportDocuments", "openDocumentQrCodes", "openAddDocument"), app.calls)
    }

    @Test
    fun `the QR scanner fills the window, and a scanned code closes it for that code's details`() {
        // A barcode screen config with its top text and needQROnly set.
        val scanner = show(DocumentQrScanFragment().apply {
            arguments = bundleOf("config" to BaseBarcodeFragment.BarcodeScreenConfig(R.string.uin_scanner_top_text, needQROnly = true))
        })
        // The scanner sets the fullscreen flag on its activity's window.
        assertTrue(scanner.requireActivity().window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // onDecoded is called directly with a ZXing Result, so no camera is involved.
        scanner.onDecoded(Result("HC1:CODE", null, null, BarcodeFormat.QR_CODE))
        // The frame shows the scan for 300 ms before the code goes on.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300))
        assertEquals(listOf("closeQrScanner", "openDocumentDetails"), app.calls)
        // The last call, openDocumentDetails, gets null and the scanned code as its arguments.
        assertEquals(listOf(null, "HC1:CODE"), app.args.last())
    }

    @Test
    fun `a single QR document shows its code and opens its details`() {
        runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "1")) }
        // One saved certificate comes back as a single QR document.
        val single = runBlocking { LoadDocumentsWithQrUseCase(documents, DocumentsStorageManager(app)).execute(true) }
            .getOrThrow().documents.single() as DocumentWithQR.DocumentSingle
        val screen = show(DocumentWithQRSingleFragment().apply {
            arguments = bundleOf("reinitVM" to true, "document_with_qr_single_details_key" to single)
        })
        waitFor { screen.binding.fedIvQrCode.isVisible }
        // The title is the type's name, and the QR error view is hidden.
        assertEquals("MARRIED_CERT" to false, screen.binding.fedTvTitle.text.toString() to screen.binding.fedIQrCodeError.root.isVisible)
        screen.binding.detailsButton.performClick()
        // The details button passes DocumentDetailsData with the type's name and the document's
        // own details.
        assertEquals(listOf("openDocumentDetails") to DocumentDetailsData("MARRIED_CERT", details = single.documentDetails),
            app.calls to app.args.single().first())
    }

    @Test
    fun `a QR folder lists its documents, a tap chooses one, and the chosen one opens its details`() {
        runBlocking {
            // Two certificates of one type come back as one folder of two documents.
            listOf("1", "2").forEach { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = it)) }
        }
        val folder = runBlocking { LoadDocumentsWithQrUseCase(documents, DocumentsStorageManager(app)).execute(true) }
            .getOrThrow().documents.single() as DocumentWithQR.DocumentFolder
        val screen = show(DocumentWithQRFolderFragment().apply {
            arguments = bundleOf("reinitVM" to true, "document_with_qr_folder_details_key" to folder)
            sharedElementEnterTransition = androidx.transition.Fade()
        })
        val list = screen.binding.fdfRvDocuments
        // Measures and lays out the list at exactly 1080x1920 so its rows exist. It then reports
        // for each row whether its details button is visible, which marks the chosen row.
        val chosen = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as DocumentFolderAdapter.Holder).details.isVisible }
        }
        waitFor { list.adapter?.itemCount == 2 }
        // The last document is chosen first.
        assertEquals("MARRIED_CERT" to listOf(false, true), screen.binding.fdfToolbar.title.toString() to chosen())
        // A tap on row 0 moves the choice to it.
        list.getChildAt(0).performClick()
        assertEquals(listOf(true, false), chosen())
        (list.getChildViewHolder(list.getChildAt(0)) as DocumentFolderAdapter.Holder).details.performClick()
        // The chosen row's details button opens the first document's details.
        assertEquals(listOf("openDocumentDetails") to folder.documents[0].documentDetails,
            app.calls to (app.args.single().first() as DocumentDetailsData).details)
    }

    @Test
    fun `all QR documents lie as cards, a tapped card opens with its code or its folder's documents, each on to its details`() {
        runBlocking {
            // Two certificates and one military id give two cards: the certificate folder first,
            // then the single id.
            listOf(DocumentType.MARRIED_CERT to "1", DocumentType.MLTR_ID to "2", DocumentType.MARRIED_CERT to "3").forEach { (type, number) ->
                documents.saveDocument(user.id.toString(), type, Document(type = type, number = number))
            }
        }
        val loaded = runBlocking { LoadDocumentsWithQrUseCase(documents, DocumentsStorageManager(app)).execute(true) }.getOrThrow().documents
        val screen = show(AllDocsWithQRFragment().apply {
            arguments = bundleOf("reinitVM" to true, "all_docs_with_qr_data_key" to ListDocumentWithQR(loaded))
        })
        // shown() walks visible views depth-first and skips hidden subtrees; texts() reads their
        // TextViews in that order. button() finds the one visible TextView with the given string
        // and throws unless there is exactly one.
        fun View.shown(): List<View> = if (!isVisible) emptyList() else listOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.shown() }.orEmpty())
        fun View.texts() = shown().filterIsInstance<TextView>().map { it.text.toString() }
        fun View.button(text: Int) = shown().single { it is TextView && it.text == app.getString(text) }
        // Each open lets 500 ms of main-looper time pass for the card to finish opening.
        fun open(card: View) {
            card.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        }
        val stack = screen.binding.cardStack
        waitFor { stack.cards.size == 2 }
        assertEquals(listOf("MARRIED_CERT", "MLTR_ID"), stack.cards.map { it.texts().first() })

        // The single card opens with its code; the card's toolbar shows its title.
        open(stack.cards[1])
        // An ImageView among the card's visible views marks its code as shown.
        waitFor { stack.cards[1].shown().any { it is ImageView } }
        // The other card is hidden while one is open.
        assertEquals(false to "MLTR_ID", stack.cards[0].isVisible to screen.binding.fadwqToolbarCard.title.toString())
        stack.cards[1].button(R.string.document_qr_details).performClick()
        // removeAt(0) takes this call off both lists, so the folder's call below can be checked
        // alone with single().
        assertEquals("openDocumentDetails" to DocumentDetailsData("MLTR_ID", details = (loaded[1] as DocumentWithQR.DocumentSingle).documentDetails),
            app.calls.removeAt(0) to app.args.removeAt(0).first())

        // Back closes the card; the folder opens with its last document chosen, a tap chooses the first.
        assertTrue(screen.onBackPressed())
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
        open(stack.cards[0])
        // The folder card counts as open once MARRIED_CERT appears three times among its visible
        // texts.
        waitFor { stack.cards[0].texts().count { it == "MARRIED_CERT" } == 3 }
        // A lambda, so the rows are looked up afresh on each use.
        val rows = { (stack.cards[0] as ViewGroup).children.last() as ViewGroup }
        // At first only the last row shows its code.
        assertEquals(listOf(false, true), rows().children.map { it.shown().any { v -> v is ImageView } }.toList())
        rows().getChildAt(0).performClick()
        waitFor { rows().getChildAt(0).shown().any { it is ImageView } }
        rows().getChildAt(0).button(R.string.document_qr_details).performClick()
        assertEquals("openDocumentDetails" to (loaded[0] as DocumentWithQR.DocumentFolder).documents[0].documentDetails,
            app.calls.single() to (app.args.single().first() as DocumentDetailsData).details)
        // The folder card still shows its back button after details were requested.
        assertTrue(stack.cards[0].button(R.string.document_qr_back).isVisible)
    }

    @Test
    fun `the user's own verified document is shared from its card by QR code, and the closed code opens it no more`() {
        val saved = runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "777")) }.data!!
        val screen = show(MarriageCertificateFragment().apply { arguments = bundleOf("reinitVM" to true, "id" to saved.id) })
        waitFor { screen.binding.fmcTvSeriesNumber.text.isNotEmpty() }
        val activity = screen.requireActivity() as AppCompatActivity
        // Attached so the widget, shown in another activity, works through this screen's activity;
        // the share dialog is then looked up there.
        app.attachActivity(activity)
        val widget = show(BarcodeNfcWidget())
        waitFor { widget.binding.root.isVisible }
        widget.binding.qrButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog is found under ShareDocumentDialog.className as its tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(ShareDocumentDialog.className) as ShareDocumentDialog
        waitFor { dialog.viewModel.shareCode.value.isNotEmpty() }
        val code = dialog.viewModel.shareCode.value
        // While the dialog is open, its code resolves on the server to the shared document.
        assertEquals("777", runBlocking { documents.getDocument(code) }.data!!.number)
        dialog.dismiss()
        // After dismissal the same code must stop resolving, so the server is polled until
        // getDocument returns no data.
        waitFor { runBlocking { documents.getDocument(code) }.data == null }
    }

    @Test
    fun `the sharing chooser names the document and closes on a choice`() {
        // The plain Fragment only provides an activity to host the dialog.
        val activity = show(Fragment()).requireActivity()
        val chooser = DocumentSharingChooserDialog().apply { arguments = bundleOf("documentType" to "MARRIED_CERT") }
            .also { it.showNow(activity.supportFragmentManager, null) }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(DocumentType.MARRIED_CERT.titleResId), chooser.binding.title.text.toString())
        chooser.binding.nfcButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Any choice closes the chooser.
        assertTrue(!chooser.isAdded)
    }

    @Test
    fun `the sharing chooser hands the picked way of sharing to its caller`() {
        val activity = show(Fragment()).requireActivity()
        val picked = mutableListOf<ShareDocumentDialogViewModel.SharingType>()
        // One chooser per button. The newInstance callback gets the picked type first and the
        // second argument is ignored, so the order is QR, then NFC.
        for (button in listOf(R.id.qr_button, R.id.nfc_button)) {
            val chooser = DocumentSharingChooserDialog.newInstance({ type, _ -> picked += type })
                .apply { arguments = bundleOf("documentType" to "MARRIED_CERT") }.also { it.showNow(activity.supportFragmentManager, null) }
            chooser.binding.root.findViewById<View>(button).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf(ShareDocumentDialogViewModel.SharingType.QR, ShareDocumentDialogViewModel.SharingType.NFC), picked)
    }

    @Test
    fun `the NFC reader dialog shows the shared document and how the exchange ended`() {
        val saved = runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "777")) }.data!!
        val guid = runBlocking { documents.fetchShareCode("000-000-000 00", DocumentType.MARRIED_CERT, saved.id) }.data!!
        val activity = show(androidx.fragment.app.Fragment()).requireActivity()
        val dialog = ReadDocumentNfcDialog().also { it.showNow(activity.supportFragmentManager, null) }
        val initial = dialog.viewModel.statusText.value
        // onGuid and onMessage are called straight on the dialog, the way IsoDepTransceiver calls
        // a GuidNfcListener.
        dialog.onGuid(guid.toByteArray())
        waitFor { dialog.viewModel.statusText.value != initial }
        dialog.onMessage(IsoDepTransceiver.STATUS_SUCCESS)
        // 0x41 is the character A, which the status shows as text.
        dialog.onMessage(byteArrayOf(0x41))
        shadowOf(Looper.getMainLooper()).idle()
        // Status lines are joined by a newline and a space; split and trim give the initial text,
        // the title with the number, the success text and A.
        assertEquals(listOf(initial, app.getString(DocumentType.MARRIED_CERT.titleResId) + " 777", app.getString(R.string.reading_nfc_success_text), "A"),
            dialog.viewModel.statusText.value.split("\n ").map { it.trim() })
        // The dialog's text view shows exactly the view model's text.
        assertEquals(dialog.viewModel.statusText.value, dialog.binding.statusText.text.toString())
    }

    @Test
    fun `the marriage, divorce and vehicle certificate screens show the loaded document`() {
        // Saves a document of the given type with the shared fields and returns its id.
        fun save(type: DocumentType) = runBlocking {
            documents.saveDocument(user.id.toString(), type, Document(type = type, series = "II-МЮ", number = "654321",
                issuedBy = "ЗАГС", actNo = "12", recordDate = "03.04.2015")).data!!.id
        }
        val marriage = show(MarriageCertificateFragment().apply { arguments = bundleOf("reinitVM" to true, "id" to save(DocumentType.MARRIED_CERT)) })
        waitFor { marriage.binding.fmcTvSeriesNumber.text.isNotEmpty() }
        // Series and number are joined by one space.
        assertEquals(listOf("II-МЮ 654321", "ЗАГС", "12", "03.04.2015"), marriage.binding.run {
            listOf(fmcTvSeriesNumber, fmcTvIssuedBy, fmcTvActNumber, fmcTvActDate).map { it.text.toString() } })
        val divorce = show(DivorceCertificateFragment().apply { arguments = bundleOf("reinitVM" to true, "id" to save(DocumentType.DIVORCE_CERT)) })
        waitFor { divorce.binding.fdcTvActDate.text.isNotEmpty() }
        assertEquals(listOf("ЗАГС", "12", "03.04.2015"), divorce.binding.run { listOf(fdcTvIssuedBy, fdcTvActNumber, fdcTvActDate).map { it.text.toString() } })

        // The vehicle record is written straight into the server's DocumentsArea for this user
        // under id 5; getOrPut creates the user's map if none exists.
        app.server.area<DocumentsArea>().documents.getOrPut(user.id.toString()) { java.util.concurrent.ConcurrentHashMap() }["5"] =
            StubServerJson.vehicle("5", "А123ВС77", "99 12", "345678", "LADA", "Vesta")
        val vehicle = show(CertRegTransportFragment().apply { arguments = bundleOf("reinitVM" to true, "id" to "5") })
        waitFor { vehicle.binding.fcrtTvPlateNumber.text.isNotEmpty() }
        // Title and brand line both read brand and model, and series and number are joined by two
        // spaces.
        assertEquals(listOf("LADA Vesta", "LADA Vesta", "99 12  345678", "А123ВС77"), vehicle.binding.run {
            listOf(fcrtTvTitle, fcrtTvBrandModel, fcrtTvSeriesNumber, fcrtTvPlateNumber).map { it.text.toString() } })
    }

    @Test
    fun `the policy and marriage certificate forms show the saved document and save what is typed`() {
        val userId = user.id.toString()
        runBlocking { documents.saveDocument(userId, DocumentType.MDCL_PLCY, Document(type = DocumentType.MDCL_PLCY, number = "1234567890123456")) }
        val policy = show(OmsEditingFragment().apply { arguments = bundleOf("reinitVM" to true) })
        // The saved policy's number fills the form.
        waitFor { policy.binding.numberInput.text.toString() == "1234567890123456" }
        policy.binding.expiryDateInput.setText("15.05.2030")
        // The done action on the number field saves with the typed expiry date, and the
        // coordinator is told onDocumentSaved.
        policy.binding.numberInput.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("onDocumentSaved"), app.calls)
        assertEquals("15.05.2030", runBlocking { documents.getDocuments(userId, DocumentType.MDCL_PLCY) }.data!!.elements.single().expiryDate)

        // Cleared so the next wait sees only the form's own navigation.
        app.calls.clear()
        val saved = runBlocking { documents.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT,
            series = "XIV-АБ", number = "123456", issuedBy = "ЗАГС Москвы", actNo = "12В-34", issueDate = "02.02.2020", recordDate = "01.02.2020")) }.data!!
        val form = show(MarriageCertificateEditingFragment().apply { arguments = bundleOf("reinitVM" to true, "id" to saved.id, "navigationReplaceKey" to true) })
        waitFor { form.binding.fmceEtNumber.text.toString() == "123456" }
        // The series XIV-АБ fills two fields split at the hyphen.
        assertEquals(listOf("XIV", "АБ", "12В-34", "01.02.2020"), form.binding.run {
            listOf(fmceEtSeriesFirst, fmceEtSeriesSecond, fmceEtActNo, fmceEtActDate).map { it.text.toString() } })
        form.binding.fmceEtNumber.setText("654321")
        // Idling runs work posted by the text change before the save click.
        shadowOf(Looper.getMainLooper()).idle()
        form.binding.fmceBtnSave.performClick()
        // The saved certificate opens after a short delay.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); app.calls.isNotEmpty() }
        // The stored certificate, still the only one, now has the typed number.
        assertEquals("654321", runBlocking { documents.getDocuments(userId, DocumentType.MARRIED_CERT) }.data!!.elements.single().number)
    }

    @Test
    fun `a document is shared by a QR code while it is valid, or over NFC through the app's service`() {
        val saved = runBlocking { documents.saveDocument(user.id.toString(), DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "777")) }.data!!
        val activity = show(Fragment()).requireActivity()
        // Shows a new ShareDocumentDialog for the saved certificate, with any extra pairs added to
        // its arguments, such as the sharing type.
        fun share(vararg args: Pair<String, Any?>) = ShareDocumentDialog().apply { arguments = bundleOf("documentType" to "MARRIED_CERT", "id" to saved.id, *args) }
            .also { it.showNow(activity.supportFragmentManager, null) }
        val qr = share()
        waitFor { qr.binding.qrCode.isVisible }
        assertEquals(app.getString(DocumentType.MARRIED_CERT.titleResId), qr.binding.title.text.toString())
        // The code is valid for three minutes; the first tick may already have come.
        assertTrue(qr.binding.stateText.text.toString() in listOf(3 to 0, 2 to 59).map { (m, s) -> app.getString(R.string.sharing_qr_time_f, m, s) })
        qr.dismiss()

        val nfc = share("sharingTypeKey" to ShareDocumentDialogViewModel.SharingType.NFC)
        var started: android.content.Intent? = null
        // nextStartedService removes the intent it returns, so the first one is kept in started.
        waitFor { shadowOf(app).nextStartedService?.also { started = it } != null }
        assertEquals("HCE_START_CMD", started!!.getStringExtra("HCE_CMD_KEY"))
        // The code the service sends is the shared document's.
        assertEquals("777", runBlocking { documents.getDocument(started!!.getStringExtra("HCE_GUID_KEY")!!) }.data!!.number)
        // While the dialog waits for a reader it shows the NFC hint.
        assertEquals(app.getString(R.string.share_document_nfc_hint), nfc.binding.stateText.text.toString())
        // A success broadcast turns the state text to the success message.
        app.sendBroadcast(android.content.Intent("HCE_INTENT_FILTER").putExtra("HCE_INTENT_STATUS", "HCE_SUCCESS_STATUS"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.share_document_success), nfc.binding.stateText.text.toString())
        nfc.dismiss()
        shadowOf(Looper.getMainLooper()).idle()
        // Dismissing the NFC dialog stops the service with HCE_STOP_CMD.
        assertEquals("HCE_STOP_CMD", shadowOf(app).nextStartedService.getStringExtra("HCE_CMD_KEY"))
    }

    @Test
    fun `the photo confirmation's retake button turns the photo down`() {
        show(ConfirmationPhotoFragment().apply { arguments = bundleOf("reinitVM" to true) }).binding.fcpBtnRetake.performClick()
        // Retake turns the photo down as closePhotoConfirmation with false, the only recorded
        // call.
        assertEquals(listOf("closePhotoConfirmation") to listOf<Any?>(false), app.calls to app.args.single())
    }
}
