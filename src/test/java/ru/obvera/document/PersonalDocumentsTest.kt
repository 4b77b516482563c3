package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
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
import ru.obvera.document.presentation.view.dialog.SearchInnDialog
import ru.obvera.document.presentation.view.personalDocs.BirthCertificateFragment
import ru.obvera.document.presentation.view.personalDocs.ChangeNameFragment
import ru.obvera.document.presentation.view.personalDocs.FidDocumentFragment
import ru.obvera.document.presentation.view.personalDocs.PersonalDocumentsFragment
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient

/** The personal documents section and the user's birth certificate, name change certificate and foreign citizen's document screens, in the app's documents component, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class PersonalDocumentsTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp
    private val client = StubClient(app.server)
    private val userId = client.signIn().id.toString()
    private val documents = DocumentRepositoryImpl(
        NetworkModule.createRetrofit(app.server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
    )

    init {
        ProfilePrefs(app).userId = userId
        Session(app).accessToken = client.cookies.getValue("acc_t").value
    }

    @After
    fun stop() = app.server.stop()

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    private fun <F : Fragment> show(fragment: F, vararg args: Pair<String, Any?>): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.attachActivity(controller.get())
        fragment.arguments = bundleOf("reinitVM" to true, *args)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    private fun saveDocument(document: Document) = runBlocking { documents.saveDocument(userId, document.type, document).data!! }

    @Test
    fun `the personal documents section lists the user's documents and certificates, offers the missing ones, a document opens`() {
        saveDocument(Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456", issueDate = "02.02.2010"))
        saveDocument(Document(type = DocumentType.NAME_CHANGE_CERT, series = "II-АБ", number = "654321"))
        val fragment = show(PersonalDocumentsFragment())
        val list = fragment.binding.fpdRvPersonalDocuments
        waitFor { list.measure(1000, 5000); list.layout(0, 0, 1000, 5000); list.childCount == 7 }
        val rows = (0 until 7).map { row -> (list.getChildAt(row) as android.view.ViewGroup).let { (it.getChildAt(0) as android.widget.TextView).text.toString() to (it.getChildAt(1) as android.widget.TextView).text.toString() } }
        val add = app.getString(R.string.personal_documents_add)
        assertEquals(listOf("4510 123456", add, add, add, add, "II-АБ 654321", ""), rows.map { it.second })
        assertEquals(app.getString(DocumentType.NAME_CHANGE_CERT.titleResId), rows[5].first)
        list.getChildAt(0).performClick()
        assertEquals(listOf("navigateToDocument"), app.calls)
        assertEquals(listOf(DocumentType.RF_PASSPORT), app.args.single().take(1))
    }

    @Test
    fun `the birth certificate screen shows the user's certificate with his name`() {
        saveDocument(Document(type = DocumentType.RF_BRTH_CERT, series = "I-АБ", number = "123456", lastName = "Петров", firstName = "Иван"))
        val fragment = show(BirthCertificateFragment())
        waitFor { fragment.binding.fbcTvSeriesNumber.text.isNotEmpty() }
        assertEquals("I-АБ  123456", fragment.binding.fbcTvSeriesNumber.text.toString())
        assertTrue(fragment.binding.fbcTvFullName.text.startsWith("Петров Иван"))
        assertEquals(fragment.binding.fbcIncBottom.root, fragment.getBottomWidgetView().parent)
    }

    @Test
    fun `the name change certificate opens by its id with the former name, without an id its editing opens`() {
        val saved = saveDocument(Document(type = DocumentType.NAME_CHANGE_CERT, series = "II-АБ", number = "654321", lastName = "Сидоров", firstName = "Пётр"))
        val fragment = show(ChangeNameFragment(), "id" to saved.id)
        waitFor { fragment.binding.fcnTvSeriesNumber.text.isNotEmpty() }
        assertEquals(listOf("II-АБ  654321", "Сидоров Пётр "), listOf(fragment.binding.fcnTvSeriesNumber, fragment.binding.fcnTvFullName).map { it.text.toString() })
        assertEquals(emptyList<String>(), app.calls)

        show(ChangeNameFragment())
        assertEquals(listOf("showNextScreen"), app.calls)
    }

    @Test
    fun `the foreign citizen's document screen shows the user's document`() {
        saveDocument(Document(type = DocumentType.FID_DOC, series = "AB", number = "778899", issueDate = "01.02.2015"))
        val fragment = show(FidDocumentFragment())
        waitFor { fragment.binding.ffdTvNumber.text.isNotEmpty() }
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
        assertTrue(!dialog.isAdded)
    }
}
