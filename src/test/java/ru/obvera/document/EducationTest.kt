/*
 * Exercises the education screens of the documents component under Robolectric, against a stub
 * server area seeded for the signed-in user. Each test writes documents, EGE results, consents or
 * a registry entry into that area and mounts a fragment in a fresh activity through show. It then
 * pumps the main looper with waitFor until the views reflect the server's answer. Assertions read
 * list rows through rows, the navigation calls and arguments that app records, and the area's own
 * state after a delete or a search. Every fragment is given reinitVM true, so each test starts its
 * view model from its own arguments.
 */
package ru.obvera.document

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import ru.obvera.document.data.enums.EducationDocumentState
import ru.obvera.document.databinding.EducationListItemBinding
import ru.obvera.document.presentation.data.EducDocStateData
import ru.obvera.document.presentation.view.education.EducationEgeWidget
import ru.obvera.document.presentation.view.education.EducationMainDetailsFragment
import ru.obvera.document.presentation.view.education.EducationMainWidget
import ru.obvera.document.presentation.view.education.EducationPagerFragment
import ru.obvera.document.presentation.view.education.EgeResultDetailsFragment
import ru.obvera.document_api.data.models.education.EducDocument
import stubs.server.EducationArea

/** The education section (documents and EGE results the departments hold) in the app's documents component, on the stub server. */
class EducationTest : AppSignedInTest() {

    /**
     * The user's slice of EducationArea. Tests set its consents, docs, ege and registry before
     * showing a screen, and read docs and docRequest back afterwards.
     */
    private val education = app.server.area<EducationArea>().of(userId)
    /**
     * One diploma in the server's raw document shape. It seeds both the user's documents and the
     * registry, so both list tests expect the same row built from it.
     */
    private val diploma = mapOf("id" to "d1", "eduLevel" to 1, "fullOrgName" to "Московский университет", "serie" to "1077", "number" to "123456",
        "yearStart" to 2010, "yearFinish" to 2015, "nameEdu" to "Физика")

    /** Waits, letting the app's clock run (the request polling waits five seconds between checks). */
    override fun waitFor(condition: () -> Boolean) {
        // A wall-clock limit of 20 seconds. Once it passes with the condition still false, check
        // throws IllegalStateException with "timed out".
        val deadline = System.currentTimeMillis() + 20_000
        // The condition is tested before any idling, so a condition that is already true returns
        // at once.
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            // Each turn moves the main looper's clock 100 ms, so a five-second delayed post fires
            // after about 50 turns. The 10 ms of real sleep lets work off the main thread, such as
            // requests to the stub server, finish.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(10)
        }
    }

    /**
     * Mounts the fragment in a new activity and returns it with its view already created.
     */
    private fun <F : Fragment> show(fragment: F, vararg args: Pair<String, Any?>): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, while the activity has not inflated anything yet.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        app.attachActivity(controller.get())
        // The caller's pairs follow reinitVM in the bundle, so a caller pair with the same key
        // would replace it.
        fragment.arguments = bundleOf("reinitVM" to true, *args)
        // commitNow runs the transaction synchronously, so the fragment's binding exists by the
        // time show returns.
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * A missing adapter counts as zero rows, so waitFor can poll a list before its adapter is set.
     */
    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    /** The list's rows, laid out as the screen shows them: title and description. */
    private fun RecyclerView.rows(): List<Pair<String, String>> {
        // An exact width with an unspecified height lets the layout manager lay out every item
        // rather than only those fitting a screen. As a result childCount matches the item count.
        measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        layout(0, 0, 1000, measuredHeight)
        // Each child is bound as an education list item; a child from another layout would make
        // bind throw.
        return (0 until childCount).map { EducationListItemBinding.bind(getChildAt(it)) }
            .map { it.eliTvTitle.text.toString() to it.eliTvDescription.text.toString() }
    }

    /**
     * single throws when no page or several pages of type F are attached, which is why callers
     * first wait for two child fragments.
     */
    private inline fun <reified F : Fragment> EducationPagerFragment.page() = childFragmentManager.fragments.filterIsInstance<F>().single()

    /**
     * Grants both consents the section checks. The recreation test leaves them out so that the
     * consent block shows.
     */
    private fun consent() = education.consents.addAll(listOf("educational_doc", "ege_result"))

    @Test
    fun `the education section shows the user's documents and EGE results, a document and a year open`() {
        consent()
        // The server answer holds the one diploma, with result 0.
        education.docs = mapOf("updatedOn" to 0L, "getDocumentsResponse" to mapOf("result" to 0, "documents" to listOf(diploma)))
        // One year carrying two subjects, which the list shows as one year row with the count
        // "Предметов: 2".
        education.ege = mapOf("receiptDocDate" to 0L, "errorUpdatedOn" to 0L,
            "getEge" to listOf(mapOf("year" to 2010, "resultList" to listOf(mapOf("subject" to "Физика", "mark" to 90), mapOf("subject" to "Математика", "mark" to 85)))))
        val pager = show(EducationPagerFragment())
        // The main page loads while it is shown (a page left before its answer misses it), the results page when it is shown.
        waitFor { pager.childFragmentManager.fragments.size == 2 && pager.page<EducationMainWidget>().binding.fwemRvDocuments.count() == 1 }
        // Turning the pager to the second page is what triggers the results page's load.
        pager.binding.viewPager.currentItem = 1
        waitFor { pager.page<EducationEgeWidget>().binding.fweeRvEgeResult.count() == 1 }
        val documents = pager.page<EducationMainWidget>().binding.fwemRvDocuments
        val years = pager.page<EducationEgeWidget>().binding.fweeRvEgeResult
        assertEquals(listOf("Высшее образование" to "Московский университет"), documents.rows())
        assertEquals(listOf("2010" to "Предметов: 2"), years.rows())

        // Both rows are clicked before the calls are checked, so app.calls holds them in click
        // order.
        documents.getChildAt(0).performClick()
        years.getChildAt(0).performClick()
        assertEquals(listOf("openEducationDocument", "openYear"), app.calls)
        // The first call's arguments carry the document's state data and then the document itself,
        // whose id comes from the diploma map.
        assertEquals(EducationDocumentState.DATA_RECEIVED, (app.args[0][0] as EducDocStateData).state)
        assertEquals("d1", (app.args[0][1] as EducDocument).id)
        assertEquals(listOf(2010), app.args[1])

        // The year's screen lists its subjects with their marks.
        val year = show(EgeResultDetailsFragment(), "ege_year_key" to 2010)
        // The year screen loads its subjects from the server itself, so the test waits for both
        // rows rather than reading them at once.
        waitFor { year.binding.ferdRvEgeResult.count() == 2 }
        assertEquals(listOf("Физика" to "90", "Математика" to "85"), year.binding.ferdRvEgeResult.rows())
    }

    @Test
    fun `the education pages come back when the activity is recreated, and their consent block still finishes the section`() {
        // Built by hand rather than through show, so the pager can carry the tag "pager" and be
        // found again after recreation.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        app.attachActivity(controller.get())
        controller.setup().get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, EducationPagerFragment().apply { arguments = bundleOf("reinitVM" to true) }, "pager").commitNow()
        // Looked up anew on each call, because recreation replaces the activity and its fragments.
        val pager = { controller.get().supportFragmentManager.findFragmentByTag("pager") as EducationPagerFragment }
        waitFor { pager().childFragmentManager.fragments.size == 2 }
        // After recreate, controller.get() returns the new activity, so it is attached to app
        // again before the pages are checked.
        controller.recreate()
        app.attachActivity(controller.get())
        // No consent is seeded here, so the main page ends on its consent block.
        waitFor { pager().childFragmentManager.fragments.size == 2 && pager().page<EducationMainWidget>().binding.fwemEcvEducationConsent.isShown }
        // Clicking the block's first child must end the section, with finish as the last call.
        pager().page<EducationMainWidget>().binding.fwemEcvEducationConsent.getChildAt(0).performClick()
        assertEquals("finish", app.calls.last())
    }

    @Test
    fun `a search for the user's documents ends with what the department holds`() {
        consent()
        // Only the registry holds the diploma and the user's documents stay unset, so the main
        // page first shows its no-data block.
        education.registry += diploma
        val pager = show(EducationPagerFragment())
        val main = { pager.page<EducationMainWidget>().binding }
        waitFor { pager.childFragmentManager.fragments.size == 2 && main().fwemEcvEducationData.isShown }
        assertEquals(app.getString(R.string.education_main_no_data_title), main().fwemEcvEducationData.findViewById<android.widget.TextView>(R.id.ved_tv_title).text)
        // The first link of the no-data block starts the search for the user's documents.
        main().fwemEcvEducationData.findViewById<android.view.View>(R.id.ved_tv_first_link).performClick()
        waitFor { main().fwemRvDocuments.count() == 1 }
        assertEquals(listOf("Высшее образование" to "Московский университет"), main().fwemRvDocuments.rows())
        // Once the found document is listed, the stub holds no pending document request.
        assertEquals(null, education.docRequest)
    }

    @Test
    fun `the document's screen shows it, and a confirmed delete removes it from the user's documents`() {
        // The user's documents hold the diploma, which gives the delete something to remove on the
        // server.
        education.docs = mapOf("updatedOn" to 0L, "getDocumentsResponse" to mapOf("result" to 0, "documents" to listOf(diploma)))
        // The positional arguments carry the same id, series, number, subject, organisation and
        // years as the diploma map; the rest are null.
        val document = EducDocument("d1", 1, null, "1077", "123456", null, null, null, "Физика", null, null, null, null,
            "Московский университет", null, null, null, null, null, 2010, 2015, null)
        // The state and the document reach the screen through its two argument keys.
        val screen = show(EducationMainDetailsFragment(),
            "educ_doc_state_key" to EducDocStateData(EducationDocumentState.DATA_RECEIVED, null, null), "educ_doc_document_key" to document)
        waitFor { screen.binding.femdTvName.text.isNotEmpty() }
        with(screen.binding) {
            // The expected texts show the series and number joined by a space, and the two years
            // joined by an en dash.
            assertEquals(listOf("Московский университет", "1077 123456", "2010–2015", "Физика"),
                listOf(femdTvName, numberTextView, femdTvEducationDuration, femdTvEducationName).map { it.text.toString() })
            // The footer button asks for confirmation in an alert dialog before deleting.
            footerButton.performClick()
        }
        // Confirming with the positive button sends the delete, and the screen then calls close.
        waitFor { (ShadowAlertDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { "close" in app.calls }
        // After the delete, the stub's stored document list is empty, not merely hidden on screen.
        @Suppress("UNCHECKED_CAST")
        assertEquals(emptyList<Any>(), (education.docs!!["getDocumentsResponse"] as Map<String, Any?>)["documents"])
    }
}
