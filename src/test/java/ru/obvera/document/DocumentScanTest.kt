/*
 * Runs a driving-licence scan across two screens in one activity of DocumentTestApp.
 * DriverLicenseEditingFragment is shown first, then DocumentScanFragment is added over it and its
 * capture button is pressed. The image file named by ImageCapture.IMAGE_PROPERTY holds key=value
 * lines. The scanner is expected to ask the coordinator to go back, and the editor's fields to
 * take the number, issue date and issuer from those lines. The signed-in user's id goes to
 * ProfilePrefs and the access token to Session before any screen loads.
 */
package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageCapture
import androidx.core.os.bundleOf
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.document.presentation.view.camera.DocumentScanFragment
import ru.obvera.document.presentation.view.transport.DriverLicenseEditingFragment
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.scanner_api.data.model.ScanType
import stubs.server.StubClient

/** The document scanner over the stand-in camera, in the app's documents component, on the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class DocumentScanTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp

    @After
    fun stop() {
        // Clears the image property as well, so later tests get no image from this one.
        System.clearProperty(ImageCapture.IMAGE_PROPERTY)
        app.server.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }

    @Test
    fun `a scanned driving licence fills the licence editor and the scanner closes`() {
        val client = StubClient(app.server)
        ProfilePrefs(app).userId = client.signIn().id.toString()
        // The acc_t cookie set by signIn serves as the session's access token.
        Session(app).accessToken = client.cookies.getValue("acc_t").value
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // Attaching lets code that asks the app for its current activity find this one.
        app.attachActivity(controller.get())
        val manager = controller.setup().get().supportFragmentManager
        val editor = DriverLicenseEditingFragment().apply { arguments = bundleOf("reinitVM" to true) }
        manager.beginTransaction().add(android.R.id.content, editor).commitNow()
        // The editor's data must have loaded before the scan starts.
        waitFor { editor.viewModel.data.value != null }

        val image = File.createTempFile("licence", ".jpg").apply {
            // One key=value pair per line; doc_type names the licence side.
            writeText("doc_type=driver_license_2011_front\nnumber=77АВ 123456\ndate_from=01.02.2010\nissuer=ГИБДД 7701\n")
        }
        System.setProperty(ImageCapture.IMAGE_PROPERTY, image.path)
        val scanner = DocumentScanFragment().apply {
            arguments = bundleOf("reinitVM" to true, "isDriverLicense" to ScanType.HORIZONTAL_DEFAULT, "typeList" to arrayListOf<Any>())
        }
        manager.beginTransaction().add(android.R.id.content, scanner).commitNow()
        // The capture button is pressed only after the scanner is laid out and pending main-thread
        // work has run.
        waitFor { scanner.view!!.isLaidOut }
        shadowOf(Looper.getMainLooper()).idle()
        scanner.binding.btnCapture.performClick()
        // goBack among the recorded calls means the scanner closed itself.
        waitFor { "goBack" in app.calls }

        waitFor { editor.binding.fdleTietSeriesNumber.text.toString() == "77АВ 123456" }
        assertEquals(listOf("01.02.2010", "ГИБДД 7701"), listOf(editor.binding.fdleTietIssueDate, editor.binding.fdleTietIssuedBy).map { it.text.toString() })
    }
}
