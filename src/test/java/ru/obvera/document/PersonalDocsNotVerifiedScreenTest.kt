/*
 * Robolectric tests of PersonalDocsNotVerifiedFragment on the app's DI and stub server. Each test
 * instance signs a client in and writes its user id and access token into ProfilePrefs and
 * Session, so the screen works as that user. show() adds the fragment with commitNow to a themed
 * activity. waitFor polls the main looper until a view reaches the state under test. One test
 * types the personal data and checks the upgrade request that is sent. The other reopens the
 * screen after a failed foreign passport check and checks what it restores.
 */
package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.document.presentation.view.personalDocs.PersonalDocsNotVerifiedFragment
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.ProfileUpgradeRequest
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient

/** The personal-data confirmation screen (steps 1-3, SNILS check, upgrade) on the app's DI (see [DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class PersonalDocsNotVerifiedScreenTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp
    private val client = StubClient(app.server)
    /**
     * JUnit makes a new instance for each test, so each test signs in anew.
     */
    private val user = client.signIn()

    init {
        ProfilePrefs(app).apply {
            userId = user.id.toString()
            // The token is the value of the "acc_t" cookie the client holds after signing in; both
            // stores get the same value.
            accessToken = client.cookies.getValue("acc_t").value
        }
        Session(app).accessToken = client.cookies.getValue("acc_t").value
    }

    @After
    fun stop() = app.server.stop()

    /**
     * Fails with "timed out" after five seconds. Each pass runs the main looper's due tasks and
     * sleeps 10 ms so that background work can finish.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun show(vararg args: Pair<String, Any?>): PersonalDocsNotVerifiedFragment {
        // bundleOf puts reinitVM true first, so a caller's pair with the same key would replace
        // it.
        val fragment = PersonalDocsNotVerifiedFragment().apply { arguments = bundleOf("reinitVM" to true, *args) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // commitNow creates the fragment's view at once, so the binding is ready when show
        // returns.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun `typed personal data with an unused SNILS go on to the passport upgrade`() {
        val screen = show()
        with(screen.binding) {
            assertFalse(fpdnvIncBannerNotFound.root.isVisible)
            // With no arguments, the screen starts with male and the Russian passport chosen.
            assertTrue(fpdnvRbMale.isChecked && fpdnvRbPassport.isChecked)
            fpdnvGuetSurname.inputText = "Петров"
            fpdnvGuetName.inputText = "Пётр"
            fpdnvGuetBirthDate.inputText = "01.02.1990"
            fpdnvGuetBirthPlace.inputText = "г. Тверь"
            fpdnvRbFemale.isChecked = true
            fpdnvGuetSnils.inputText = "112-233-445 96"
            // A wrong check digit keeps the form from being sent.
            waitFor { !submitButton.isEnabled }
            fpdnvGuetSnils.inputText = "112-233-445 95"
            waitFor { submitButton.isEnabled }
            submitButton.performClick()
        }
        waitFor { app.calls.isNotEmpty() }
        assertEquals("upgradeRfPassport", app.calls.single())
        // The patronymic was not typed, so it is sent empty; the gender follows the female button.
        assertEquals(ProfileUpgradeRequest("112-233-445 95", "Петров", "Пётр", "", Gender.F, "01.02.1990", "г. Тверь", "RUS"),
            app.args.single()[0])
    }

    @Test
    fun `a failed foreign passport check reopens the form filled, with the banner and that passport chosen`() {
        val screen = show("is_failed_key" to true, "document_failed_type_key" to DocumentType.FRGN_PASS)
        with(screen.binding) {
            waitFor { fpdnvGuetSurname.inputText.isNotEmpty() }
            assertEquals(listOf("Иванов", "Иван", "Иванович", "г. Москва"),
                listOf(fpdnvGuetSurname, fpdnvGuetName, fpdnvGuetPatronymic, fpdnvGuetBirthPlace).map { it.inputText })
            assertTrue(fpdnvIncBannerNotFound.root.isVisible && fpdnvRbInternationalPassport.isChecked)
            // On this reopened form, the Russian passport is not chosen and the SNILS field is
            // disabled.
            assertFalse(fpdnvRbPassport.isChecked || snilsEditText.isEnabled)
            assertEquals(DocumentType.FRGN_PASS, screen.viewModel.selectedDocumentTypeFlow.value)
        }
    }
}
