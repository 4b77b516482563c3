/*
 * Fragment tests on DocumentTestApp for two choice screens: the add-document dialog for the family
 * group, and the citizenship modal fed by the app's stub server. Each screen is hosted in a fresh
 * AppCompatActivity with a Material theme. Its RecyclerView is laid out by hand so rows exist
 * before they are read. Choices are checked through the dialog's itemListener, or through
 * app.calls and app.args.
 */
package ru.obvera.document

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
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
import ru.obvera.document.data.AddDocumentItem
import ru.obvera.document.presentation.view.citizenship.CitizenshipModalFragment
import ru.obvera.document.presentation.view.dialog.AddDocumentDialog
import ru.obvera.document_api.data.models.Citizenship
import ru.obvera.document_api.data.models.DocumentType
import java.time.Duration

/** The add-document dialog and the citizenship choice, on the application the app module builds (see [DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class ChoiceScreensTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp

    @After
    fun stop() = app.server.stop()

    /**
     * The theme is set before setup(), which creates the activity before the fragment is committed
     * synchronously.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * measure(0, 0) passes UNSPECIFIED for both sides. The fixed 1080×1920 layout then makes the
     * RecyclerView create and bind its visible rows.
     */
    private fun RecyclerView.laidOut() = apply { measure(0, 0); layout(0, 0, 1080, 1920) }

    @Test
    fun `the family's add dialog offers its kinds and hands the tapped one on`() {
        // The empty Fragment only serves to get a created activity whose fragment manager can show
        // the dialog.
        val activity = show(Fragment()).requireActivity()
        val chosen = mutableListOf<AddDocumentItem>()
        val dialog = AddDocumentDialog().apply {
            // FAMILY yields three rows in order: marriage, divorce and add child.
            arguments = bundleOf("addDocumentTypeKey" to "FAMILY")
            itemListener = { chosen += it }
        }.also { it.showNow(activity.supportFragmentManager, AddDocumentDialog.tagName) }
        shadowOf(Looper.getMainLooper()).idle()
        val list = dialog.binding.recyclerView.laidOut()
        assertEquals(listOf(R.string.documents_list_add_sert_marry, R.string.documents_list_add_sert_divorce, R.string.child_add).map(app::getString),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.title).text.toString() })
        // Row 1 is the divorce certificate. The tap hands its item to itemListener and dismisses
        // the dialog.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(DocumentType.DIVORCE_CERT), chosen.map { it.documentType })
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun `the citizenship screen lists the server's citizenships, searches them and chooses the tapped one`() {
        // KAZ preselects Казахстан, which shows as the chosen citizenship once loading ends.
        val screen = show(CitizenshipModalFragment().apply { arguments = bundleOf("reinitVM" to true, "citizenshipKey" to "KAZ") })
        val list = screen.binding.fcRvCitizenshipList
        val deadline = System.currentTimeMillis() + 5_000
        // Waits for all 10 citizenships. Unlike waitFor, a timeout only ends the loop and leaves
        // failure to the assertion below.
        while (list.adapter?.itemCount != 10 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("Казахстан" to false, screen.binding.fcTvChosenCitizenship.text.toString() to screen.binding.fcShimmer.isVisible)

        screen.binding.fcEtSearch.setInputText("кир")
        // idleFor advances the looper clock by one second, so delayed work started by the search
        // runs before the list is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The filtered list is laid out again before its first row, Киргизия, is tapped.
        list.laidOut().getChildAt(0).performClick()
        assertEquals(listOf("selectCitizenship") to listOf(Citizenship("KGZ", "Киргизия")), app.calls to app.args.single())

        screen.binding.fcEtSearch.setInputText("zzz")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A search with no match shows the empty view and hides the list.
        assertEquals(true to false, screen.binding.fcIEmpty.root.isVisible to list.isVisible)
    }
}
