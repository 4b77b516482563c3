/*
 * Robolectric UI tests for the benefits section. Each test hosts BenefitsAndPaymentsFragment or
 * BenefitsDetailsFragment in a fresh AppCompatActivity. It reads the status view through its
 * binding and checks the outcome against the signed-in user's BenefitsArea entry on the app's stub
 * server. Navigation is observed through app.calls. The longer 15-second wait passed to the base
 * class covers the server round trips.
 */
package ru.obvera.document

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.databinding.IncomeAndTaxesStatusBinding
import ru.obvera.document.presentation.view.benefits.BenefitsDetailsFragment
import ru.obvera.document.presentation.view.personalDocs.BenefitsAndPaymentsFragment
import stubs.server.BenefitsArea

/** The benefits section of the documents hub, in the app's documents component, on the stub server. */
class BenefitsTest : AppSignedInTest(15_000) {


    /**
     * Always builds a new section fragment, so a second show() in a test loads its state again
     * rather than reusing the first screen.
     */
    private fun show() = show(BenefitsAndPaymentsFragment())

    /**
     * The theme is set before setup() so inflated views get it, and the activity is handed to
     * app.attachActivity before it is created. The reinitVM argument is set before commitNow,
     * which attaches the fragment synchronously, so its binding can be read on return.
     */
    private fun <F : Fragment> show(fragment: F): F {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        app.attachActivity(controller.get())
        fragment.arguments = bundleOf("reinitVM" to true)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * The status view's first child is bound on every call, so the binding always follows the
     * child currently shown.
     */
    private fun status(fragment: BenefitsAndPaymentsFragment) = IncomeAndTaxesStatusBinding.bind(fragment.binding.incomeAndTaxesStatusView.getChildAt(0))

    @Test
    fun `with no statement the user requests one, it is searched for, and the statement shows when the section opens again`() {
        val first = show()
        waitFor { status(first).viatsTvTitle.text.toString() == app.getString(R.string.benefits_and_payments_no_data) }
        assertEquals(View.GONE, first.binding.idClDocumentItem.visibility)
        // The status buttons take no tap within half a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        status(first).viatsTvActionSecondBtn.performClick()
        waitFor { status(first).viatsTvTitle.text.toString() == app.getString(R.string.income_and_taxes_search_data) }

        // A second section instance must now show the statement the request produced. Its subtitle
        // ends with today's ISO date, e.g. 2024-05-01 in yyyy-MM-dd form.
        val again = show()
        waitFor { status(again).viatsTvTitle.text.toString() == app.getString(R.string.income_and_taxes_data_received) }
        assertEquals(View.VISIBLE, again.binding.idClDocumentItem.visibility)
        assert(again.binding.idTvDocumentSubtitle.text.endsWith(java.time.LocalDate.now().toString()))
    }

    @Test
    fun `the statement's details open from the section, show the statement the server holds, and remove it`() {
        val today = java.time.LocalDate.now().toString()
        // Seeds a statement formed today for this user, creating the user's Benefits entry first
        // if there is none.
        app.server.area<BenefitsArea>().benefits.getOrPut(userId) { BenefitsArea.Benefits() }.formed = today
        val section = show()
        waitFor { section.binding.idClDocumentItem.visibility == View.VISIBLE }
        section.binding.idClDocumentItem.performClick()
        // Tapping the item only records openHistory on the app, so the details screen is shown
        // directly below.
        assertEquals("openHistory", app.calls.last())

        val details = show(BenefitsDetailsFragment())
        waitFor { details.binding.fbdTvStatus.text.toString() == app.getString(R.string.income_and_taxes_data_received) }
        assertEquals(app.getString(R.string.benefits_and_payments_data_from_f, today), details.binding.fbdTvDate.text.toString())
        details.binding.fbdBtnDelete.performClick()
        waitFor { app.calls.last() == "navigateToHome" }
        // Deleting clears formed but keeps the user's entry, so getValue still finds it instead of
        // throwing.
        assertEquals(null, app.server.area<BenefitsArea>().benefits.getValue(userId).formed)
    }
}
