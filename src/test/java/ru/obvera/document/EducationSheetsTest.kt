/*
 * Shows each education bottom sheet in a Robolectric activity under DocumentTestApp, whose
 * component supplies the coordinator and records its calls in app.calls. The first test checks
 * that a sheet's button runs the action it was given and closes the sheet without touching the
 * coordinator. It also checks that the link in a sheet's description closes the sheet through the
 * coordinator without running the search. The second test re-creates the activity and expects none
 * of the sheets to come back, since the actions passed to them cannot be restored.
 */
package ru.obvera.document

import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.document.presentation.view.education.EducationDocumentNotFoundBottomSheet
import ru.obvera.document.presentation.view.education.EducationDocumentUpdateErrorBottomSheet
import ru.obvera.document.presentation.view.education.EgeResultNotFoundBottomSheet
import ru.obvera.document.presentation.view.education.SearchEducationDataInfoBottomSheetDialog

/** The education sheets (data not found, update error, how to find the data) on the app's component ([DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class EducationSheetsTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp

    /**
     * Stops the application's server after each test.
     */
    @After
    fun stop() = app.server.stop()

    /**
     * Builds a new activity for each sheet; the Material theme is set before setup, which creates
     * the views the sheet inflates into.
     */
    private fun <D : DialogFragment> show(dialog: D): D {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        // showNow commits at once, so the binding is ready as soon as this returns.
        dialog.showNow(activity.supportFragmentManager, null)
        return dialog
    }

    private fun DialogFragment.closed(): Boolean {
        // Idling runs pending dismiss transactions; without it, a closed sheet would still count
        // as added.
        shadowOf(Looper.getMainLooper()).idle()
        return !isAdded
    }

    /**
     * Requires exactly one clickable span in the text; single throws if there are none or several.
     */
    private fun TextView.clickLink() =
        (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this)

    @Test
    fun `the education sheets run the caller's search, or close through the coordinator from their text's link`() {
        val searches = mutableListOf<String>()
        val notFound = show(EducationDocumentNotFoundBottomSheet { searches += "document" })
        notFound.binding.btnSearch.performClick()
        val ege = show(EgeResultNotFoundBottomSheet { searches += "ege" })
        ege.binding.btnSearch.performClick()
        val updateError = show(EducationDocumentUpdateErrorBottomSheet { searches += "update" })
        updateError.binding.btnSearch.performClick()
        val info = show(SearchEducationDataInfoBottomSheetDialog { searches += "info" })
        // This sheet's action is on its cancel button rather than a search button.
        info.binding.btnCancel.performClick()
        assertEquals(listOf("document", "ege", "update", "info"), searches)
        assertEquals(listOf(true, true, true, true), listOf(notFound, ege, updateError, info).map { it.closed() })
        // The buttons close their sheets themselves and make no coordinator call.
        assertEquals(emptyList<String>(), app.calls)

        val notFoundLink = show(EducationDocumentNotFoundBottomSheet { searches += "document" })
        notFoundLink.binding.bsednfTvDescription2.clickLink()
        val egeLink = show(EgeResultNotFoundBottomSheet { searches += "ege" })
        egeLink.binding.ernfbsTvDescription2.clickLink()
        assertEquals(listOf("close", "close"), app.calls)
        assertEquals(listOf(true, true), listOf(notFoundLink, egeLink).map { it.closed() })
        // Still four: following a link never runs the search action.
        assertEquals(4, searches.size)
    }

    @Test
    fun `the education sheets, re-created with their activity without the actions they were given, close`() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup()
        // The map's keys serve as fragment tags, so the sheets can be looked up after re-creation.
        val sheets = mapOf("document" to EducationDocumentNotFoundBottomSheet { }, "update" to EducationDocumentUpdateErrorBottomSheet { }, "ege" to EgeResultNotFoundBottomSheet { },
            "info" to SearchEducationDataInfoBottomSheetDialog { })
        sheets.forEach { (tag, sheet) -> sheet.showNow(controller.get().supportFragmentManager, tag) }
        // Re-creation destroys the activity and restores its fragments from saved state, without
        // the actions they were given.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(null, null, null, null), sheets.keys.map { controller.get().supportFragmentManager.findFragmentByTag(it) })
    }
}
