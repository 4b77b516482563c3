/*
 * Robolectric tests of the personal document screens, each shown in a themed activity for a user
 * signed in on the stub server. Documents are seeded in one of two ways. Some go through a
 * DocumentRepositoryImpl built on the server's URL and the signed-in client. Others are written as
 * JSON straight into the server's DocumentsArea, and tests read them back the same way. show()
 * adds the fragment with reinitVM and any extra arguments, and waitFor polls the main looper until
 * the loaded data reach the views. Assertions read the bound views, the calls and arguments the
 * app records, and the stored documents.
 */
package ru.obvera.document

import android.os.Looper
import android.content.DialogInterface
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.document.presentation.view.dialog.SearchInnDialog
import ru.obvera.document.presentation.view.personalDocs.BirthCertificateFragment
import ru.obvera.document.presentation.view.personalDocs.ChangeNameFragment
import ru.obvera.document.presentation.view.personalDocs.FidDocumentFragment
import ru.obvera.document.presentation.view.personalDocs.IdentityDocumentFragment
import ru.obvera.document.presentation.view.widget.PassportEditWidget
import ru.obvera.document.presentation.view.personalDocs.PersonalDocumentsFragment
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.coroutines.flow.flowOf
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
import org.robolectric.shadows.ShadowAlertDialog
import ru.obvera.document.presentation.view.dialog.HintTabDialogProfile
import ru.obvera.document.presentation.view.personalDocs.BirthCertificateEditingFragment
import ru.obvera.document.presentation.view.personalDocs.DivorceCertificateEditingFragment
import ru.obvera.document.presentation.view.personalDocs.FindInnFragment
import ru.obvera.document.presentation.view.personalDocs.FrgnEditingFragment
import ru.obvera.document.presentation.view.personalDocs.InnEditingFragment
import ru.obvera.document.presentation.view.personalDocs.InnFragment
import ru.obvera.document.presentation.view.personalDocs.MilitaryIdEditingFragment
import ru.obvera.document.presentation.view.personalDocs.PersonalInnFragment
import ru.obvera.document.presentation.view.personalDocs.FrgnPassportFragment
import ru.obvera.document.presentation.view.personalDocs.ImmigrantCertFragment
import ru.obvera.document.presentation.view.personalDocs.RefugeCertFragment
import ru.obvera.document.presentation.view.personalDocs.ResidenceCertFragment
import ru.obvera.document.presentation.view.personalDocs.RfPassportFragment
import ru.obvera.document.presentation.view.personalDocs.SnilsEditingFragment
import ru.obvera.document.presentation.view.personalDocs.SnilsFragment
import ru.obvera.document.presentation.view.personalDocs.foreignPassport.ForeignPassportEditingFragment
import ru.obvera.document.presentation.view.personalDocs.foreignPassport.IssueNumberErrorCollector
import ru.obvera.document.presentation.view.transport.DriverLicenseEditingFragment
import ru.obvera.document.presentation.view.personalDocs.militaryId.MilitaryIdFragment
import ru.obvera.document.presentation.view.widget.DocumentBottomWidget
import ru.obvera.document.presentation.view.widget.OldBirthCertEditWidget
import ru.obvera.document.presentation.view.widget.RfBirthCertEditWidget
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.ChildDocumentsElements
import ru.obvera.document_api.data.models.ChildFullData
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.uicomponents.data.EditBottomMessage
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.DocumentsArea
import stubs.server.ProfileArea
import stubs.server.StubClient

/** The personal documents' screens in the app's documents component, for a user signed in on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class PersonalDocumentFragmentsTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp
    private val client = StubClient(app.server)
    /**
     * Signed in once per test instance, so each test starts with its own user.
     */
    private val user = client.signIn()
    private val userId = user.id.toString()
    /**
     * The repository uses the same server URL and the signed-in client's http client, so the
     * documents it stores are the ones the screens load in these tests.
     */
    private val documents = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(app.server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )

    init {
        // Stores the signed-in user's id and the "acc_t" cookie as the app's session before any
        // screen is shown.
        ProfilePrefs(app).userId = userId
        Session(app).accessToken = client.cookies.getValue("acc_t").value
    }

    @After
    fun stop() = app.server.stop()

    /**
     * Polls for up to five seconds, idling the main looper and sleeping 10 ms on each pass; check
     * throws "timed out" at the deadline.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private fun <F : Fragment> show(fragment: F, vararg args: Pair<String, Any?>): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() creates the activity's views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The arguments are set before the commit, so the fragment has them when it is created.
        // reinitVM true comes first, and a caller's pair with the same key replaces it.
        fragment.arguments = bundleOf("reinitVM" to true, *args)
        // commitNow adds the fragment synchronously, so its binding exists when show returns.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun `the military ID screen shows the user's card, its edit button leads on`() {
        runBlocking {
            // Saved through the repository before the screen opens, so the screen's first load
            // finds the card.
            documents.saveDocument(userId, DocumentType.MLTR_ID, Document(type = DocumentType.MLTR_ID, series = "АБ", number = "1234567", expiryDate = "01.01.2030"))
        }
        val fragment = show(MilitaryIdFragment())
        // The number fills only after the asynchronous load, so the assertions wait on it.
        waitFor { fragment.binding.milidSeriesNumber.text.isNotEmpty() }

        with(fragment.binding) {
            assertEquals(app.getString(R.string.military_title), milidTitle.text.toString())
            assertEquals("АБ 1234567", milidSeriesNumber.text.toString())
            assertEquals("01.01.2030", milidExpiration.text.toString())
            // Once the card has loaded, it is visible and the shimmer placeholder is hidden.
            assertEquals(true to false, fmiCvMilidRoot.isVisible to fmiLShimmers.vmisCvRoot.isVisible)
            fmiIvEdit.performClick()
        }
        // The edit button records a single "open" call.
        assertEquals(listOf("open"), app.calls)
    }

    @Test
    fun `the SNILS screen shows the user's SNILS, name and gender, and its action panel leads to the SNILS editing`() {
        // Written straight into the server's store under id "90" with a VERIFIED status. getOrPut
        // creates the user's map if none exists yet.
        app.server.area<stubs.server.DocumentsArea>().documents.getOrPut(userId) { java.util.concurrent.ConcurrentHashMap() }["90"] =
            com.google.gson.JsonObject().apply { addProperty("id", "90"); addProperty("type", "SNILS"); addProperty("number", "112-233-445 95")
                addProperty("vrfStu", "VERIFIED") }
        val fragment = show(SnilsFragment())
        waitFor { fragment.binding.fsTvNumber.text.isNotEmpty() }
        with(fragment.binding) {
            // The JSON record holds no name or gender, so these come from the user's data on the
            // server.
            assertEquals(listOf("112-233-445 95", "Иванов Иван Иванович", app.getString(R.string.documents_male)),
                listOf(fsTvNumber, fsTvFullName, fsTvGender).map { it.text.toString() })
            // Clicking the number records openDocumentCard, the first of the two calls checked
            // below.
            fsTvNumber.performClick()
        }
        // The action panel is a child fragment; single() requires exactly one.
        val panel = fragment.childFragmentManager.fragments.filterIsInstance<DocumentBottomWidget>().single()
        // The panel's view is placed inside the container the fragment returns from
        // getBottomWidgetView.
        assertEquals(fragment.getBottomWidgetView(), panel.view?.parent)
        // The panel's button is awaited before the click, because it can show later than the card.
        waitFor { panel.binding.documentButton.isVisible }
        panel.binding.documentButton.performClick()
        assertEquals(listOf("openDocumentCard", "navigateToDocument"), app.calls)
        // The first argument of the last call is the type of the document to open.
        assertEquals(DocumentType.SNILS, app.args.last().first())
    }

    @Test
    fun `the passport screen shows the user's passport with his birth date and gender, its action panel leads to its editing`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.RF_PASSPORT, Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456"))
        }
        val fragment = show(RfPassportFragment())
        waitFor { fragment.binding.frpTvNumber.text.isNotEmpty() }
        with(fragment.binding) {
            // This screen separates the series and number with two spaces, while the section list
            // uses one.
            assertEquals(listOf("4510  123456", "01.01.1990", app.getString(R.string.documents_male)),
                listOf(frpTvNumber, frpTvBirthDate, frpTvGender).map { it.text.toString() })
        }
        val panel = fragment.childFragmentManager.fragments.filterIsInstance<DocumentBottomWidget>().single()
        waitFor { panel.binding.documentButton.isVisible }
        panel.binding.documentButton.performClick()
        // Here only navigateToDocument is recorded, and the passport type is the first argument of
        // that single call.
        assertEquals(listOf("navigateToDocument"), app.calls)
        assertEquals(DocumentType.RF_PASSPORT, app.args.single().first())
    }

    @Test
    fun `the foreign passport screen shows the user's passport and tells when it has expired`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.FRGN_PASS, Document(type = DocumentType.FRGN_PASS, series = "75", number = "1234567",
                expiryDate = "01.01.2020", lastName = "Иванов", firstName = "Иван"))
        }
        val fragment = show(FrgnPassportFragment())
        // Also waits for the invalid label, which this passport gets for its past expiry date.
        waitFor { fragment.binding.ffpTvNumber.text.isNotEmpty() && fragment.binding.ffpTvInvalid.isVisible }
        assertEquals(listOf("75  1234567", "01.01.1990"), listOf(fragment.binding.ffpTvNumber, fragment.binding.ffpTvBirthDate).map { it.text.toString() })
    }

    @Test
    fun `the residence permit screen shows the user's permit`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.RSDNC_PERMIT, Document(type = DocumentType.RSDNC_PERMIT, series = "82", number = "0012345"))
        }
        val fragment = show(ResidenceCertFragment())
        waitFor { fragment.binding.frcTvNumber.text.isNotEmpty() }
        // The series and number again take two spaces; the birth date comes from the user's data,
        // not from the permit.
        assertEquals(listOf("82  0012345", "01.01.1990"), listOf(fragment.binding.frcTvNumber, fragment.binding.frcTvBirthDate).map { it.text.toString() })
    }

    @Test
    fun `the refugee certificate screen shows the user's certificate`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.RFG_CERT, Document(type = DocumentType.RFG_CERT, number = "0054321"))
        }
        val fragment = show(RefugeCertFragment())
        waitFor { fragment.binding.frcTvNumber.text.isNotEmpty() }
        // contains only checks that the number appears somewhere in the shown text.
        assertTrue(fragment.binding.frcTvNumber.text.contains("0054321"))
    }

    @Test
    fun `the temporary asylum certificate screen shows the user's certificate`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.CERT_REG_IMM, Document(type = DocumentType.CERT_REG_IMM, number = "0077777"))
        }
        val fragment = show(ImmigrantCertFragment())
        waitFor { fragment.binding.ficTvNumber.text.isNotEmpty() }
        assertTrue(fragment.binding.ficTvNumber.text.contains("0077777"))
    }

    /**
     * Returns the stored document with the id the server gave it; !! throws if the repository
     * returns no data.
     */
    private fun saveDocument(document: Document) = runBlocking { documents.saveDocument(userId, document.type, document).data!! }

    @Test
    fun `the personal documents section lists the user's documents and certificates, offers the missing ones, a document opens`() {
        saveDocument(Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456", issueDate = "02.02.2010"))
        saveDocument(Document(type = DocumentType.NAME_CHANGE_CERT, series = "II-АБ", number = "654321"))
        val fragment = show(PersonalDocumentsFragment())
        val list = fragment.binding.fpdRvPersonalDocuments
        // measure and layout are called on each pass because the list creates its rows only when
        // it is laid out. The row count reaches seven once the data have loaded.
        waitFor { list.measure(1000, 5000); list.layout(0, 0, 1000, 5000); list.childCount == 7 }
        // Each row is a ViewGroup whose first TextView holds the document's title and whose second
        // holds its value; the pairs keep the list's order.
        val rows = (0 until 7).map { row -> (list.getChildAt(row) as android.view.ViewGroup).let { (it.getChildAt(0) as android.widget.TextView).text.toString() to (it.getChildAt(1) as android.widget.TextView).text.toString() } }
        val add = app.getString(R.string.personal_documents_add)
        // Stored documents show their series and number with one space, and missing ones show the
        // add text. The last row has an empty value.
        assertEquals(listOf("4510 123456", add, add, add, add, "II-АБ 654321", ""), rows.map { it.second })
        // The sixth row is the name change certificate, titled by its type's resource.
        assertEquals(app.getString(DocumentType.NAME_CHANGE_CERT.titleResId), rows[5].first)
        list.getChildAt(0).performClick()
        assertEquals(listOf("navigateToDocument"), app.calls)
        // take(1) checks only the first argument: the type of the document opened from the first
        // row.
        assertEquals(listOf(DocumentType.RF_PASSPORT), app.args.single().take(1))
    }

    @Test
    fun `a pending INN check shows on the section and is cancelled from it, which removes the INN`() {
        // The INN is stored with its check still VERIFYING and with a request id, which puts the
        // cancel button on the section.
        saveDocument(Document(type = DocumentType.INN, number = "500100732259", vrfValStu = DocumentVerifyingStatus.VERIFYING, vrfReqId = 5))
        val fragment = show(PersonalDocumentsFragment())
        waitFor { fragment.binding.fpdBtnCancelCheck.isVisible }
        // The confirmation dialog is answered through its parameters, and the positive button
        // confirms the cancellation.
        fragment.binding.fpdBtnCancelCheck.performClick()
        (fragment.viewModel.dialogEvent.value!!.content as DialogParams).onButtonClick(DialogInterface.BUTTON_POSITIVE)
        waitFor { !fragment.binding.fpdBtnCancelCheck.isVisible }
        // Cancelling the check also removed the INN itself from the server.
        assertEquals(0, runBlocking { documents.getDocuments(userId, DocumentType.INN) }.data!!.size)
    }

    @Test
    fun `the birth certificate screen shows the user's certificate with his name`() {
        saveDocument(Document(type = DocumentType.RF_BRTH_CERT, series = "I-АБ", number = "123456", lastName = "Петров", firstName = "Иван"))
        val fragment = show(BirthCertificateFragment())
        waitFor { fragment.binding.fbcTvSeriesNumber.text.isNotEmpty() }
        assertEquals("I-АБ  123456", fragment.binding.fbcTvSeriesNumber.text.toString())
        // startsWith is used because more text may follow the last and first names.
        assertTrue(fragment.binding.fbcTvFullName.text.startsWith("Петров Иван"))
        // The shared bottom widget view is placed inside this screen's bottom include.
        assertEquals(fragment.binding.fbcIncBottom.root, fragment.getBottomWidgetView().parent)
    }

    @Test
    fun `the name change certificate opens by its id with the former name, without an id its editing opens`() {
        val saved = saveDocument(Document(type = DocumentType.NAME_CHANGE_CERT, series = "II-АБ", number = "654321", lastName = "Сидоров", firstName = "Пётр"))
        // The id argument selects the stored certificate to show.
        val fragment = show(ChangeNameFragment(), "id" to saved.id)
        waitFor { fragment.binding.fcnTvSeriesNumber.text.isNotEmpty() }
        // Without a patronymic, the full name keeps a trailing space.
        assertEquals(listOf("II-АБ  654321", "Сидоров Пётр "), listOf(fragment.binding.fcnTvSeriesNumber, fragment.binding.fcnTvFullName).map { it.text.toString() })
        assertEquals(emptyList<String>(), app.calls)

        show(ChangeNameFragment())
        // Without an id, the screen moves on to its editing during show itself, so nothing needs
        // to be awaited.
        assertEquals(listOf("showNextScreen"), app.calls)
    }

    @Test
    fun `the foreign citizen's document screen shows the user's document`() {
        saveDocument(Document(type = DocumentType.FID_DOC, series = "AB", number = "778899", issueDate = "01.02.2015"))
        val fragment = show(FidDocumentFragment())
        waitFor { fragment.binding.ffdTvNumber.text.isNotEmpty() }
        // Two spaces join the series and number on this screen as well.
        assertEquals("AB  778899", fragment.binding.ffdTvNumber.text.toString())
    }

    @Test
    fun `the INN search sheet closes from its button`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val dialog = SearchInnDialog().apply { showNow(activity.supportFragmentManager, null) }
        dialog.binding.btnClose.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Closing from its button removes the sheet once the looper has run the dismissal.
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun `the INN screen shows the user's INN on its card, the INN search screen the identity document found`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.RF_PASSPORT, Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456", issueDate = "02.02.2010"))
        }
        // getValue needs the user's map, which the passport saved above created; the INN is
        // written straight into that map.
        app.server.area<stubs.server.DocumentsArea>().documents.getValue(userId)["91"] =
            com.google.gson.JsonObject().apply { addProperty("id", "91"); addProperty("type", "INN"); addProperty("number", "500100732259") }
        val inn = show(InnFragment())
        waitFor { inn.binding.fiTvNumber.text.isNotEmpty() }
        assertEquals("500100732259", inn.binding.fiTvNumber.text.toString())

        val search = show(FindInnFragment())
        waitFor { search.binding.ffiTvDocNumber.text.isNotEmpty() }
        with(search.binding) {
            // The search screen shows the stored passport's number and issue date together with
            // the user's birth date.
            assertEquals(listOf("4510 123456", "02.02.2010", "01.01.1990"), listOf(ffiTvDocNumber, ffiTvIssueDate, ffiTvBirthDate).map { it.text.toString() })
        }
    }

    @Test
    fun `the SNILS editing screen shows the user's SNILS, a typed one is saved, one in use opens the SNILS hint`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.RF_PASSPORT, Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456"))
        }
        // A second account, signed in from a new client, holds the SNILS that is typed next.
        val other = StubClient(app.server).signIn("other").id.toString()
        app.server.area<stubs.server.DocumentsArea>().documents.getOrPut(other) { java.util.concurrent.ConcurrentHashMap() }["99"] =
            com.google.gson.JsonObject().apply { addProperty("id", "99"); addProperty("type", "SNILS"); addProperty("number", "123-456-789 64") }
        // The user's own SNILS is written after the passport, because the passport's save created
        // the user's map.
        app.server.area<stubs.server.DocumentsArea>().documents.getValue(userId)["98"] =
            com.google.gson.JsonObject().apply { addProperty("id", "98"); addProperty("type", "SNILS"); addProperty("number", "111-111-111 45") }
        val fragment = show(SnilsEditingFragment())
        val input = fragment.binding.fseIncSnils.vsTietSnils
        waitFor { input.text.isNotEmpty() }
        // The editor opens with the user's stored SNILS.
        assertEquals("111-111-111 45", input.text.toString())

        input.setText("123-456-789 64")
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Pressing Done on a SNILS held by another account opens the hint dialog, found by its
        // tag.
        waitFor { fragment.childFragmentManager.findFragmentByTag(HintTabDialogProfile.tagName) != null }

        // Typed digits take the mask's separators, and an unfinished number tells why it is not saved.
        input.setText("")
        "1122334".forEach { input.text.append(it) }
        // Idling lets the validator show its message for the seven digits appended above, which
        // are still an unfinished number.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.add_identity_snils_validation_error), fragment.binding.fseIncSnils.vsTvError.text.toString())
        "4595".forEach { input.text.append(it) }
        // The eleven digits typed so far read back in the masked form.
        assertEquals("112-233-445 95", input.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
        input.onEditorAction(EditorInfo.IME_ACTION_DONE)
        // Advancing the clock lets delayed work run before the navigation is checked.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); app.calls.isNotEmpty() }
        assertEquals(listOf("navigateBack"), app.calls)
        // The user's only SNILS now has the new number; single() also proves that no second SNILS
        // was added.
        assertEquals("112-233-445 95", app.server.area<stubs.server.DocumentsArea>().documents.getValue(userId).values.single { it["type"].asString == "SNILS" }["number"].asString)
    }

    @Test
    fun `a divorce certificate is saved from its editing screen once its last field is done, and shown there when reopened`() {
        val fragment = show(DivorceCertificateEditingFragment())
        with(fragment.viewModel) {
            // Every field except the last is set on the view model directly. The last one is typed
            // below, so that its Done action triggers the save.
            listOf(seriesFirstField to "XIV", seriesSecondField to "АБ", numberField to "123456", actNoField to "12В-34",
                issuedByField to "ЗАГС Москвы", issueDateField to "02.02.2020").forEach { (field, text) -> field.value().set(text) }
        }
        fragment.binding.lastEditText.setText("01.02.2020")
        shadowOf(Looper.getMainLooper()).idle()
        // Pressing Done on the last field submits the form.
        fragment.binding.lastEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); app.calls.isNotEmpty() }

        val saved = runBlocking { documents.getDocuments(userId, DocumentType.DIVORCE_CERT) }.data!!.elements.single()
        // The two series parts are joined with a hyphen, and the last field is stored as
        // recordDate.
        assertEquals(listOf("XIV-АБ", "123456", "01.02.2020"), listOf(saved.series, saved.number, saved.recordDate))

        // Reopened by the stored id, the screen splits the series back into its two fields.
        val reopened = show(DivorceCertificateEditingFragment(), "id" to saved.id)
        waitFor { reopened.binding.lastEditText.text.isNotEmpty() }
        with(reopened.binding) {
            assertEquals(listOf("XIV", "АБ", "123456", "12В-34", "ЗАГС Москвы", "02.02.2020", "01.02.2020"),
                listOf(seriesFirstEditText, seriesSecondEditText, numberEditText, actNoEditText, issuedByEditText, issueDateEditText, lastEditText).map { it.text.toString() })
        }
    }

    @Test
    fun `the birth certificate screen shows the user's old-form certificate, another country's form is saved once chosen and filled`() {
        runBlocking {
            documents.saveDocument(userId, DocumentType.OLD_BRTH_CERT, Document(type = DocumentType.OLD_BRTH_CERT, number = "654321"))
        }
        val fragment = show(BirthCertificateEditingFragment())
        // Looks the widget up with its class name as the tag, and returns it only once its view
        // exists.
        fun <W : Fragment> widget(type: Class<W>): W? = type.cast(fragment.childFragmentManager.findFragmentByTag(type.name))?.takeIf { it.view != null }
        waitFor { widget(OldBirthCertEditWidget::class.java)?.binding?.wobceEtNumber?.text?.isNotEmpty() == true }
        assertEquals("654321", widget(OldBirthCertEditWidget::class.java)!!.binding.wobceEtNumber.text.toString())
        // A stored old-form certificate selects the old country option.
        assertEquals(app.getString(R.string.birth_country_old), fragment.binding.fbceTvCountry.text.toString())

        // The country label opens a list dialog, and its first item switches the form to the
        // Russian widget.
        fragment.binding.fbceTvCountry.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).listView.let { it.performItemClick(it, 0, 0) }
        waitFor { widget(RfBirthCertEditWidget::class.java) != null }
        with(widget(RfBirthCertEditWidget::class.java)!!.binding) {
            // The widget's views are set directly; the idle below lets the widget read them before
            // the save.
            listOf(wrbceEtSeriesFirst to "XII", wrbceEtSeriesSecond to "АБ", wrbceEtNumber to "123456", wrbceEtIssuedBy to "ЗАГС Москвы",
                wrbceEtIssueDate to "01.02.1990", wrbceEtActNo to "77", wrbceEtActDate to "15.01.1990").forEach { (view, text) -> view.setText(text) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.fbceBtnSave.performClick()
        waitFor { app.calls.isNotEmpty() }
        val saved = runBlocking { documents.getDocuments(userId, DocumentType.RF_BRTH_CERT) }.data!!.elements.single()
        // As with the divorce certificate, the series is joined with a hyphen and the act date
        // becomes recordDate.
        assertEquals(listOf("XII-АБ", "123456", "15.01.1990"), listOf(saved.series, saved.number, saved.recordDate))
    }

    @Test
    fun `the user's INN screen shows his unverified INN, Save follows the typed INN's check, a valid one replaces it`() {
        saveDocument(Document(type = DocumentType.INN, number = "500100732259"))
        val fragment = show(PersonalInnFragment())
        waitFor { fragment.binding.pfiGuetInn.inputText.isNotEmpty() }
        assertEquals("500100732259", fragment.binding.pfiGuetInn.inputText)
        // The stored INN is shown, together with its Save button.
        assertEquals(true, fragment.binding.pfiSaveButton.isShown)

        fragment.binding.pfiGuetInn.inputText = "770708389325"
        shadowOf(Looper.getMainLooper()).idle()
        // This INN fails the check, so Save is disabled; changing its last digit makes the INN
        // pass.
        assertEquals(false, fragment.binding.pfiSaveButton.isEnabled)
        fragment.binding.pfiGuetInn.inputText = "770708389324"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, fragment.binding.pfiSaveButton.isEnabled)
        fragment.binding.pfiSaveButton.performClick()
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("back"), app.calls)
        // The typed INN replaced the stored one, and single() proves that only one INN remains.
        assertEquals("770708389324", runBlocking { documents.getDocuments(userId, DocumentType.INN) }.data?.elements?.single()?.number)
    }

    @Test
    fun `the licence editor shows a refused field's message under that field`() {
        val fragment = show(DriverLicenseEditingFragment())
        waitFor { fragment.viewModel.data.value != null }
        with(fragment.binding) {
            fdleTietIssueDate.setText("01.02.2010")
            fdleTietExperience.setText("2005")
            // Waits until the experience error appears, after both fields have been set.
            waitFor { fdleTvExperienceError.text.isNotEmpty() }
            assertEquals(app.getString(R.string.driver_experience_majority_error), fdleTvExperienceError.text.toString())
            // The issue date field shows no error: the message appears only under the experience
            // field.
            assertEquals("", fdleTvIssueDateError.text.toString())
            fdleTietExperience.setText("2009")
            // Waits only for the message to change, which a different year brings.
            waitFor { fdleTvExperienceError.text.toString() != app.getString(R.string.driver_experience_majority_error) }
        }
    }

    @Test
    fun `the INN editing screen shows the child's INN, a typed one is saved with the child's data`() {
        runBlocking {
            // Child "7" is stored with an INN, which the editor shows when it loads.
            documents.saveChildData(userId, ChildFullData(null, "770708389324", "Ivanov", "Petr", null, Gender.M, "01.01.2015", ChildDocumentsElements(emptyList()), "7"))
        }
        // The childId argument selects which child's INN is edited.
        val fragment = show(InnEditingFragment(), "childId" to "7")
        waitFor { fragment.binding.innEditText.text.isNotEmpty() }
        assertEquals("770708389324", fragment.binding.innEditText.text.toString())

        fragment.binding.innEditText.setText("500100732259")
        fragment.binding.innEditText.onEditorAction(EditorInfo.IME_ACTION_DONE)
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); app.calls.isNotEmpty() }
        assertEquals(listOf("onInnFound"), app.calls)
        // The child's data on the server now hold the typed INN.
        assertEquals("500100732259", runBlocking { documents.getChild(userId, "7") }.data?.innNumber)
    }

    @Test
    fun `the foreign passport screen shows the failed check and field errors, sends the typed passport as the account upgrade`() {
        val request = ProfileUpgradeRequest(snils = "112-233-445 95", lastName = "Иванов", firstName = "Иван", birthDate = "01.01.1990")
        // The upgrade request and the failed flag open the form with its banner.
        val fragment = show(ForeignPassportEditingFragment(), "dul_data_key" to request, "is_failed_key" to true)
        waitFor { fragment.viewModel.documentFlow.value != null }
        with(fragment.binding) {
            assertTrue(ffpIncBanner.root.isVisible)
            // The issue number's error shows under the series and number.
            runBlocking { IssueNumberErrorCollector(flowOf(EditBottomMessage("Проверьте серию и номер")), fragment)(this) }
            // Running the collector directly with one message puts that message on the series and
            // number field only; the surname keeps an empty error.
            assertEquals("Проверьте серию и номер" to "", ffpGuetSeriesNumber.error to ffpGuetSurname.error)
            // Dates are typed as digits only and saved with dots, as the stored issueDate below
            // shows.
            listOf(ffpGuetSurname to "IVANOV", ffpGuetName to "ИВАН", ffpGuetSeriesNumber to "123456789", ffpGuetIssuedBy to "МВД 77001",
                ffpGuetIssuedDate to "15052015", ffpGuetExpireDate to "15052099").forEach { (field, text) -> field.editText.setText(text) }
            shadowOf(Looper.getMainLooper()).idle()
            // A name in Cyrillic letters gets the name error and disables the button.
            assertEquals(app.getString(R.string.frgn_passport_name_validation_error) to false, ffpGuetName.error to ffpIncButton.button.isEnabled)

            ffpGuetName.editText.setText("IVAN")
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("" to true, ffpGuetName.error to ffpIncButton.button.isEnabled)
            ffpIncButton.button.performClick()
        }
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("submit"), app.calls)
        // PVD is the level the upgrade leaves on the user's profile.
        assertEquals("PVD", app.server.area<stubs.server.ProfileArea>().profiles.getValue(userId).regCtxCfmSte)
        val saved = app.server.area<stubs.server.DocumentsArea>().documents.getValue(userId).values.single { it["type"].asString == "FRGN_PASS" }
        // The nine typed digits are split into a two-digit series and a seven-digit number.
        assertEquals(listOf("12", "3456789", "15.05.2015", "IVAN"), listOf("series", "number", "issueDate", "latinFirstName").map { saved[it].asString })
    }

    @Test
    fun `the foreign passport form shows the name in Latin letters, adds the typed passport and changes it when reopened`() {
        val fragment = show(FrgnEditingFragment())
        waitFor { fragment.binding.ffeTietSurname.text.isNotEmpty() }
        with(fragment.binding) {
            // Loaded from the user's data in Latin letters, with the first name and patronymic in
            // one field.
            assertEquals("Ivanov" to "Ivan Ivanovich", ffeTietSurname.text.toString() to ffeTietName.text.toString())
            listOf(ffeTietSeries to "123456789", ffeTietIssuedBy to "МВД 77001", ffeTietIssueDate to "15.05.2015", ffeTietExpiryDate to "15.05.2099")
                .forEach { (view, text) -> view.setText(text) }
            shadowOf(Looper.getMainLooper()).idle()
            ffeBtnSave.performClick()
        }
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("navigateBack"), app.calls)
        fun saved() = app.server.area<stubs.server.DocumentsArea>().documents.getValue(userId).values.single { it["type"].asString == "FRGN_PASS" }
        // The first name field is stored whole as latinFirstName.
        assertEquals(listOf("12", "3456789", "Ivan Ivanovich", "Ivanov", "15.05.2099"),
            listOf("series", "number", "latinFirstName", "latinLastName", "expiryDate").map { saved()[it].asString })

        // Cleared so that the next wait stops at the second save's call.
        app.calls.clear()
        val reopened = show(FrgnEditingFragment())
        waitFor { reopened.binding.ffeTietSeries.text.isNotEmpty() }
        with(reopened.binding) {
            // The reopened form shows the stored series and number with one space between them.
            assertEquals("12 3456789" to "МВД 77001", ffeTietSeries.text.toString() to ffeTietIssuedBy.text.toString())
            ffeTietSeries.setText("12 3456780")
            ffeBtnSave.performClick()
        }
        waitFor { app.calls.isNotEmpty() }
        // saved() uses single(), so the edit changed the same passport instead of adding one.
        assertEquals("3456780", saved()["number"].asString)
    }

    @Test
    fun `the military ID is saved, a wrong series and number keeps the form`() {
        val fragment = show(MilitaryIdEditingFragment())
        waitFor { fragment.viewModel.documentFlow.value != null }
        with(fragment.binding) {
            fmeGuetSeriesNumber.inputText = "АБ 123456"
            fmeGuetIssuedBy.inputText = "Военный комиссариат"
            fmeGuetIssuedDate.inputText = "01.02.2010"
        }
        shadowOf(Looper.getMainLooper()).idle()

        // Seven digits are needed: the button stays off and a save sends nothing.
        assertEquals(false, fragment.binding.fmeIncCda.ousBtnAction.isEnabled)
        assertEquals(app.getString(R.string.military_series_number_error), fragment.binding.fmeGuetSeriesNumber.error)
        fragment.viewModel.submit()
        // About half a second of idling and sleeping gives any request time to be made before the
        // test checks that none was.
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(app.calls.isEmpty())

        fragment.binding.fmeGuetSeriesNumber.inputText = "АБ 1234567"
        shadowOf(Looper.getMainLooper()).idle()
        fragment.binding.fmeIncCda.ousBtnAction.performClick()
        waitFor { app.calls.isNotEmpty() }
        assertEquals(listOf("onDocumentAdded"), app.calls)
        // single() over all of the user's documents: the military ID is the only one stored.
        val saved = app.server.area<stubs.server.DocumentsArea>().documents.getValue(userId).values.single()
        assertEquals(listOf("MLTR_ID", "АБ", "1234567", "Военный комиссариат", "01.02.2010"),
            listOf("type", "series", "number", "issuedBy", "issueDate").map { saved[it].asString })
    }

    @Test
    fun `the identity change screen opens with the passport form, refuses a wrong subdivision code and sends the passport`() {
        val screen = show(IdentityDocumentFragment())
        // The passport form of the loaded personal data, with the user's name, birth date and place.
        fun form() = screen.childFragmentManager.findFragmentByTag("identity") as? PassportEditWidget
        // The cast with as? gives null until the widget is added, so the wait tolerates the form
        // arriving late.
        waitFor { form()?.binding?.wpeTietSurname?.text?.toString() == "Иванов" }
        val form = form()!!
        assertEquals(listOf("01.01.1990", "г. Москва"), listOf(form.binding.wpeTietBirthDate, form.binding.wpeTietBirthPlace).map { it.text.toString() })

        screen.binding.fidIncSnils.vsTietSnils.setText("112-233-445 95")
        with(form.binding) {
            widgetPassportEditSeries.setText("4510 123456")
            wpeTietIssueDate.setText("01.02.2010")
            wpeTietIssuedBy.setText("ОВД Москвы")
            // This subdivision code has one digit too few before the hyphen, so it is refused.
            wpeTietIssuedId.setText("77-001")
        }
        screen.binding.fidBtnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The refused code kept the screen from storing anything; orEmpty covers a user who has no
        // map yet.
        assertTrue(app.server.area<DocumentsArea>().documents[userId].orEmpty().isEmpty())

        form.binding.wpeTietIssuedId.setText("770-001")
        screen.binding.fidBtnSave.performClick()
        // The stand-in raises the level once it has stored the documents.
        waitFor { app.server.area<ProfileArea>().profiles[userId]?.regCtxCfmSte == "PVD" }
        val passport = app.server.area<DocumentsArea>().documents.getValue(userId).values.single { it["type"].asString == "RF_PASSPORT" }
        // The subdivision code is stored without its hyphen.
        assertEquals(listOf("4510", "123456", "770001", "ОВД Москвы"), listOf("series", "number", "issueId", "issuedBy").map { passport[it].asString })
        // The app reports the save a second after it has read the answer, which may come after the stand-in stored the passport: the clock goes on while waiting.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); app.calls.isNotEmpty() }
        // last() is used because other calls may come before the save's report.
        assertEquals("onDocumentSaved", app.calls.last())
    }

    @Test
    fun `the identity change screen shows the SNILS hint`() {
        val screen = show(IdentityDocumentFragment())
        // Setting the form model's result event directly makes the screen show the SNILS hint,
        // which is found by its tag.
        screen.viewModel.documentFormModel.resultFlow.value = ru.obvera.core.utils.event.Event(true)
        waitFor { screen.childFragmentManager.findFragmentByTag(HintTabDialogProfile.tagName) != null }
    }
}
