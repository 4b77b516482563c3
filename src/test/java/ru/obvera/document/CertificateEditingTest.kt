/*
 * Tests the marriage and divorce certificate view models against a local StubServer, without the
 * test application. A DocumentRepositoryImpl built on Retrofit talks to the server. The
 * DocumentCoordinator is a dynamic proxy that logs each call as its method name followed by its
 * argument list. Tests fill forms through the field values, then save or delete, and check both
 * the logged navigation and what the repository reads back. Tests that touch the server sign in
 * first and write the user id into profilePrefs, which the view models receive.
 */
package ru.obvera.document

import android.os.Looper.getMainLooper
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.content.DialogInterface
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.domain.DocumentContract
import ru.obvera.document.presentation.viewModel.widget.DocumentBottomViewModel
import ru.obvera.document_api.data.DocumentMapper
import ru.obvera.document_api.data.models.Document
import ru.obvera.document.presentation.viewModel.family.DivorceCertificateViewModel
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateEditingViewModel
import ru.obvera.document.presentation.viewModel.family.MarriageCertificateViewModel
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.interactor.DocumentInteractor
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class CertificateEditingTest {

    /**
     * Started as the test instance is built and stopped in stop() after each test.
     */
    private val server = StubServer().start()
    private val client = StubClient(server)
    private val app = RuntimeEnvironment.getApplication()
    private val profilePrefs = ProfilePrefs(app)
    /**
     * Built on the same client's http that performs the sign-in in each test.
     */
    private val repository = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )
    private val calls = mutableListOf<String>()
    /**
     * Every coordinator method returns null. args is null for a method without parameters, hence
     * orEmpty(). A call with no arguments is logged as e.g. "navigateBack[]", while calls with
     * arguments include them, so tests match those with startsWith.
     */
    private val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)
    ) { _, method, args -> calls += method.name + args.orEmpty().toList(); null } as DocumentCoordinator

    @After
    fun stop() = server.stop()

    /**
     * Unlike idle(), idleFor advances the main looper's clock by 100 ms each round, so delayed
     * posts also run. check throws "timed out" after 5 seconds.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }

    /**
     * Builds a new editor each call. The pairs become the reInit bundle, e.g. id and
     * navigationReplaceKey when editing.
     */
    private fun editor(vararg args: Pair<String, Any?>) = MarriageCertificateEditingViewModel(
        profilePrefs, coordinator, repository, DocumentInteractor(repository, profilePrefs), ValidationController(),
        { app.resources }, ValidatorsBuilder()
    ).apply { reInit(bundleOf(*args)) }

    /**
     * series is split on its dash, so "XIV-АБ" gives XIV and АБ. With no dash the destructuring
     * throws, and any part after a second dash is dropped.
     */
    private fun MarriageCertificateEditingViewModel.fill(series: String, number: String, actNo: String, issueDate: String, actDate: String) {
        val (first, second) = series.split("-")
        seriesFirstField.value().set(first)
        seriesSecondField.value().set(second)
        numberField.value().set(number)
        actNoField.value().set(actNo)
        issuedByField.value().set("ЗАГС Москвы")
        issueDateField.value().set(issueDate)
        actDateField.value().set(actDate)
        // Fires dateTextWatcher by hand with a null Editable once both dates are set. The idle
        // that follows lets posted work settle before the caller reads field states.
        dateTextWatcher.afterTextChanged(null)
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun `the certificate form checks its fields`() {
        val form = editor()
        // Issue on 02.02.2020 after the act on 01.02.2020, with every field well formed, so all
        // seven fields are valid.
        form.fill("XIV-АБ", "123456", "12В-34", "02.02.2020", "01.02.2020")
        listOf(form.seriesFirstField, form.seriesSecondField, form.numberField, form.actNoField, form.issuedByField,
            form.issueDateField, form.actDateField).forEach { assertTrue(it.prefsKey, it.isValid.value) }

        // Each value breaks a check. Z is no Roman numeral, б is lower case, 12345 has five
        // digits, 1ВВ-3-4 has two dashes and 31.02.2020 is no calendar date. issuedBy and actDate
        // are left out of this check.
        form.fill("XIZ-Аб", "12345", "1ВВ-3-4", "31.02.2020", "01.02.2020")
        assertEquals(listOf(false, false, false, false, false), listOf(form.seriesFirstField, form.seriesSecondField,
            form.numberField, form.actNoField, form.issueDateField).map { it.isValid.value })
        assertEquals(app.getString(R.string.cert_number_format_error), form.numberField.bottomMessage.value.text)

        // Dates are checked against each other: the act is registered before the certificate is issued.
        form.fill("XIV-АБ", "123456", "12В-34", "01.02.2020", "02.02.2020")
        assertFalse(form.issueDateField.isValid.value)
        assertFalse(form.actDateField.isValid.value)
        form.issuedByField.value().set("ЗАГС <Москвы>")
        shadowOf(getMainLooper()).idle()
        assertFalse(form.issuedByField.isValid.value)
        // An empty first series part shows its own message, not the format error.
        form.seriesFirstField.value().set("")
        shadowOf(getMainLooper()).idle()
        assertEquals(app.getString(R.string.cert_first_series_validation_error), form.seriesFirstField.bottomMessage.value.text)
    }

    @Test
    fun `a certificate is added, then edited, and an invalid form is not sent`() = runBlocking {
        val userId = client.signIn().id.toString().also { profilePrefs.userId = it }
        val form = editor()
        // The five-digit number keeps the form invalid. After two seconds of looper time nothing
        // is stored for the user.
        form.fill("XIV-АБ", "12345", "12В-34", "02.02.2020", "01.02.2020")
        form.saveDocument()
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertTrue(repository.getDocuments(userId, DocumentType.MARRIED_CERT).data!!.elements.isEmpty())

        form.fill("XIV-АБ", "123456", "12В-34", "02.02.2020", "01.02.2020")
        form.saveDocument()
        waitUntil { calls.isNotEmpty() }
        // Adding a new certificate ends with a single navigateBack call with no arguments.
        assertEquals("navigateBack[]", calls.single())
        val saved = repository.getDocuments(userId, DocumentType.MARRIED_CERT).data!!.elements.single()
        assertEquals(listOf("XIV-АБ", "123456", "12В-34", "02.02.2020", "01.02.2020"),
            listOf(saved.series, saved.number, saved.actNo, saved.issueDate, saved.recordDate))

        // Opened with an id and navigationReplaceKey, the editor loads the stored certificate, and
        // its save ends in openDocument rather than navigateBack.
        val edit = editor("id" to saved.id, "navigationReplaceKey" to true)
        waitUntil { edit.numberField.value == "123456" }
        assertEquals("XIV", edit.seriesFirstField.value)
        edit.numberField.value().set("654321")
        shadowOf(getMainLooper()).idle()
        edit.saveDocument()
        waitUntil { calls.size == 2 }
        assertTrue(calls.last(), calls.last().startsWith("openDocument"))
        val changed = repository.getDocuments(userId, DocumentType.MARRIED_CERT).data!!.elements.single()
        // Editing keeps the same id, so the server still holds exactly one certificate.
        assertEquals(saved.id, changed.id)
        assertEquals("654321", changed.number)
        // An unknown id reads back as null data rather than throwing.
        assertNull(repository.getDocument(userId, DocumentType.MARRIED_CERT, "999").data)
    }

    @Test
    fun `a document is deleted from its card once the dialog is confirmed`() = runBlocking {
        val userId = client.signIn().id.toString().also { profilePrefs.userId = it }
        // Stores a minimal certificate straight through the repository, then maps it into the
        // contract the card reads.
        val saved = repository.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "1")).data!!
        val contract = DocumentContract().apply { initData(DocumentType.MARRIED_CERT, DocumentMapper.toMarriageCert(saved)) }
        val card = DocumentBottomViewModel(coordinator, contract, profilePrefs, ConnectionMonitor(app), { app.resources },
            DocumentInteractor(repository, profilePrefs))

        card.showDeleteDialog()
        // The dialog event's content is a DialogParams whose button handler is driven directly.
        // The negative button leaves the document in place, checked after two seconds of looper
        // time.
        val dialog = card.dialogEvent.value!!.content as DialogParams
        dialog.onButtonClick(DialogInterface.BUTTON_NEGATIVE)
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
        assertEquals(1, repository.getDocuments(userId, DocumentType.MARRIED_CERT).data!!.size)

        // The positive button deletes the document, calls close and posts document_was_deleted as
        // the result message.
        dialog.onButtonClick(DialogInterface.BUTTON_POSITIVE)
        waitUntil { calls.isNotEmpty() }
        assertEquals("close[]", calls.single())
        assertEquals(app.getString(R.string.document_was_deleted), card.resultMessage.value!!.content)
        assertTrue(repository.getDocuments(userId, DocumentType.MARRIED_CERT).data!!.elements.isEmpty())
    }

    @Test
    fun `a marriage or divorce certificate opens by its id, and without a known one the screen moves on`() = runBlocking {
        val userId = client.signIn().id.toString().also { profilePrefs.userId = it }
        val saved = repository.saveDocument(userId, DocumentType.DIVORCE_CERT, Document(type = DocumentType.DIVORCE_CERT,
            series = "I-МЮ", number = "123456", actNo = "77", recordDate = "01.02.2020")).data!!
        val contract = DocumentContract()
        val viewer = DivorceCertificateViewModel(app, coordinator, repository, profilePrefs, contract)
        // A known id loads the certificate, maps it for the screen and puts it into the contract,
        // without any navigation call.
        viewer.reInit(bundleOf("id" to saved.id))
        waitUntil { viewer.getCertificateState().value != null }
        assertEquals(DocumentMapper.toDivorceCertificate(saved), viewer.getCertificateState().value)
        assertEquals(listOf("123456", "01.02.2020"), contract.document!!.let { listOf(it.number, it.recordDate) })
        assertEquals(emptyList<String>(), calls)

        // An empty bundle and an unknown id each cause one back call.
        viewer.reInit(bundleOf())
        viewer.reInit(bundleOf("id" to "999"))
        waitUntil { calls.size == 2 }
        assertEquals(listOf("back[]", "back[]"), calls)

        // A marriage certificate without a known id leads to adding one.
        calls.clear()
        val marriage = repository.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT,
            series = "II-МЮ", number = "654321", actNo = "12", recordDate = "03.04.2015")).data!!
        // The same contract is reused, so its document now becomes the marriage certificate.
        val marriageViewer = MarriageCertificateViewModel(coordinator, repository, profilePrefs, contract, app.resources)
        marriageViewer.reInit(bundleOf("id" to marriage.id))
        waitUntil { marriageViewer.getCertificate().value != null }
        assertEquals(DocumentMapper.toMarriageCert(marriage), marriageViewer.getCertificate().value)
        assertEquals(listOf("654321", "12", "03.04.2015"), contract.document!!.let { listOf(it.number, it.actNo, it.recordDate) })
        marriageViewer.reInit(bundleOf())
        marriageViewer.reInit(bundleOf("id" to "999"))
        waitUntil { calls.size == 2 }
        assertEquals(listOf("openAddDocument[]", "openAddDocument[]"), calls)
    }
}
