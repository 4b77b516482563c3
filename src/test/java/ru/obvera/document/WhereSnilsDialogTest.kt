/*
 * Shows WhereSnilsDialog in a Robolectric activity under DocumentTestApp and checks that its close
 * button removes it; the app's stub server is stopped after the test.
 */
package ru.obvera.document

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.document.presentation.view.personalDocs.WhereSnilsDialog

/** The "where to get SNILS" sheet (job 14) on the app's component ([DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class WhereSnilsDialogTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp

    @After
    fun stop() = app.server.stop()

    @Test
    fun `the sheet opens and its close button dismisses it`() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // The Material theme is set before setup so that the dialog's views can inflate.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        val dialog = WhereSnilsDialog()
        // showNow commits the dialog at once, and idling the looper lets it finish showing.
        dialog.showNow(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(dialog.isAdded)
        dialog.binding.closeButton.performClick()
        // Dismissal runs through the main looper, so the looper is idled before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isAdded)
    }
}
