/*
 * Runs SnilsEditingV2Fragment under DocumentTestApp, whose stub server also serves the screen's
 * own requests, so the screen loads and saves through the same server the test seeds. The test
 * signs in and writes the token to both ProfilePrefs and Session. It saves a passport and a SNILS
 * through its own repository, then opens the fragment and checks the prefilled fields. It tries a
 * short number and a valid one, and reads the saved documents back once app.calls shows the save
 * has finished.
 */
package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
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
import ru.obvera.document.presentation.view.personalDocs.SnilsEditingV2Fragment
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.DocumentsArea
import stubs.server.StubClient

/** The account upgrade's SNILS screen (personal data, step 2) on the app's DI (see [DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class SnilsUpgradeScreenTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp
    private val client = StubClient(app.server)
    /**
     * The client signs in on app.server when the test instance is constructed, before the test
     * method runs.
     */
    private val user = client.signIn()

    @After
    fun stop() = app.server.stop()

    /**
     * The same polling as SignedInTest.waitFor, which this class does not extend.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `the screen shows the user's data, refuses a bad SNILS and sends a good one with the passport`() {
        val token = client.cookies.getValue("acc_t").value
        ProfilePrefs(app).apply { userId = user.id.toString(); accessToken = token }
        Session(app).accessToken = token
        val repository = DocumentRepositoryImpl(
            NetworkModule.createRetrofit(app.server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
        )
        runBlocking {
            repository.saveDocument(user.id.toString(), DocumentType.RF_PASSPORT, Document(type = DocumentType.RF_PASSPORT, series = "4510", number = "123456"))
            // The SNILS is stored as eleven bare digits, and the screen is expected to show it as
            // "112-233-445 95".
            repository.saveDocument(user.id.toString(), DocumentType.SNILS, Document(type = DocumentType.SNILS, number = "11223344595"))
        }
        val fragment = SnilsEditingV2Fragment().apply { arguments = bundleOf("reinitVM" to true) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The Material theme is set before setup so that the fragment's views can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        with(fragment.binding) {
            // Waiting for both the shown SNILS and an enabled Confirm means the form has been
            // filled from the server.
            waitFor { fsev2GuetSnilsNumber.inputText.isNotEmpty() && buttonSnilsEditingV2Confirm.isEnabled }
            // The names and birth date are not in the documents seeded above; only the SNILS among
            // these fields comes from them.
            assertEquals(listOf("Иванов", "Иван", "Иванович", "01.01.1990", "112-233-445 95"),
                listOf(fsev2GuetLastName, fsev2GuetFirstName, fsev2GuetMiddleName, fsev2GuetBirthDate, fsev2GuetSnilsNumber).map { it.inputText })
            assertTrue(rbSnilsEditingV2Male.isChecked)

            // A partial number disables Confirm, and the complete valid number below enables it
            // again.
            fsev2GuetSnilsNumber.inputText = "112-233-44"
            waitFor { !buttonSnilsEditingV2Confirm.isEnabled }
            fsev2GuetSnilsNumber.inputText = "123-456-789 64"
            waitFor { buttonSnilsEditingV2Confirm.isEnabled }
            buttonSnilsEditingV2Confirm.performClick()
        }
        // Waits for the onDocumentSaved call rather than for a fixed time.
        waitFor { "onDocumentSaved" in app.calls }
        val saved = app.server.area<DocumentsArea>().documents.getValue(user.id.toString()).values
        assertEquals("123-456-789 64", saved.single { it["type"].asString == "SNILS" }["number"].asString)
        // The passport stays as it was seeded.
        assertEquals("4510", saved.single { it["type"].asString == "RF_PASSPORT" }["series"].asString)
    }
}
