package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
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
import ru.obvera.document.presentation.view.personalDocs.IdentityDocumentFragment
import ru.obvera.document.presentation.view.widget.PassportEditWidget
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.DocumentsArea
import stubs.server.ProfileArea
import stubs.server.StubClient
import java.util.concurrent.TimeUnit

/** The identity document change screen with its passport form, on the app's DI (see [DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class IdentityDocumentTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp
    private val client = StubClient(app.server)
    private val user = client.signIn()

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

    @Test
    fun `the identity change screen opens with the passport form, refuses a wrong subdivision code and sends the passport`() {
        val screen = IdentityDocumentFragment().apply { arguments = bundleOf("reinitVM" to true) }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // The passport form of the loaded personal data, with the user's name.
        fun form() = screen.childFragmentManager.findFragmentByTag("identity") as? PassportEditWidget
        waitFor { form()?.binding?.wpeTietSurname?.text?.toString() == "Иванов" }
        val form = form()!!

        screen.binding.fidIncSnils.vsTietSnils.setText("112-233-445 95")
        with(form.binding) {
            wpeTietBirthDate.setText("01.01.1990")
            wpeTietBirthPlace.setText("г. Москва")
            widgetPassportEditSeries.setText("4510 123456")
            wpeTietIssueDate.setText("01.02.2010")
            wpeTietIssuedBy.setText("ОВД Москвы")
            wpeTietIssuedId.setText("77-001")
        }
        screen.binding.fidBtnSave.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.server.area<DocumentsArea>().documents[user.id.toString()].orEmpty().isEmpty())

        form.binding.wpeTietIssuedId.setText("770-001")
        screen.binding.fidBtnSave.performClick()
        waitFor { app.server.area<DocumentsArea>().documents[user.id.toString()].orEmpty().isNotEmpty() }
        val passport = app.server.area<DocumentsArea>().documents.getValue(user.id.toString()).values.single { it["type"].asString == "RF_PASSPORT" }
        assertEquals(listOf("4510", "123456", "770001", "ОВД Москвы"), listOf("series", "number", "issueId", "issuedBy").map { passport[it].asString })
        assertEquals("PVD", app.server.area<ProfileArea>().profiles.getValue(user.id.toString()).regCtxCfmSte)
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals("onDocumentSaved", app.calls.last())
    }
}
