/*
 * Exercises the income and taxes screens under Robolectric, against the user's stub IncomeArea.
 * Tests seed a tax-service statement or 2-NDFL certificates and mount a fragment in a fresh
 * activity. They wait until the flattened visible texts from texts contain the expected lines.
 * They then check the navigation calls and arguments that app records, and the area's request
 * bookkeeping, where payoutRequestId and activeRequests show which requests a screen sent or
 * replaced. One test stops the server to check the failure path.
 */
package ru.obvera.document

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.domain.IncomeAndFeesItemType
import ru.obvera.document.presentation.view.income.main.IncomeAndTaxesMainFragment
import ru.obvera.document.presentation.view.income.main.TwoNdflListFragment
import ru.obvera.document.presentation.view.income.TwoNdflFragment
import ru.obvera.document.presentation.view.dialog.IncomeAndTaxesSearchDialog
import ru.obvera.document.presentation.view.income.IncomeAndInsuranceFragment
import stubs.server.IncomeArea

/** The income and taxes section of the documents hub, in the app's documents component, on the stub server. */
class IncomeAndTaxesTest : AppSignedInTest() {

    /**
     * The area is keyed by the user id as a Long.
     */
    private val income = app.server.area<IncomeArea>().of(userId.toLong())

    /**
     * Mounts the main screen with reinitVM in a new themed activity, with its view created before
     * it returns.
     */
    private fun show(): IncomeAndTaxesMainFragment {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        app.attachActivity(controller.get())
        val fragment = IncomeAndTaxesMainFragment().apply { arguments = bundleOf("reinitVM" to true) }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /**
     * Walks the view tree depth-first, child by child, and yields each shown, non-empty TextView's
     * text. Buttons count too, since Button extends TextView. isShown is false when the view or
     * any ancestor is not visible, so hidden blocks drop out.
     */
    private fun texts(view: android.view.View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString()).filter { it.isNotEmpty() && view.isShown }
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun `the section shows the user's income from the tax service while it updates, an income opens`() {
        // One organisation's income for one year, with code 2000 carrying 120000.
        income.statement = mapOf(
            "formationDateISO8601" to "2026-12-01T10:00:00+03:00",
            "extractionFNS" to mapOf("individualIncomeByTaxAgent" to mapOf("data" to listOf(mapOf(
                "year" to "2025", "taxAgent" to mapOf("orgInfo" to mapOf("fullName" to "ООО «Ромашка»")),
                "amountIncomeCode" to mapOf("2000" to "120000"), "incomeTotal" to 120000.0, "taxBase" to 120000.0
            ))))
        )
        val fragment = show()
        // The row is expected as the organisation name, a line break, then the code and the amount
        // with two decimals and the ruble sign.
        waitFor { texts(fragment.requireView()).contains("ООО «Ромашка»\n2000: 120000.00 ₽") }
        val shown = texts(fragment.requireView())
        // The update button text and the formation date line, formatted day.month.year, appear on
        // screen together.
        assertEquals(true, shown.containsAll(listOf(app.getString(R.string.income_and_taxes_update_data), "Показаны данные от 01.12.2026")))
        // The request the screen sent is kept by the server until it is cancelled.
        assertEquals(true, income.payoutRequestId != null)
        val list = fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.fiaft_rv_items)
        // The first row is the standard income; its click sends openItem with that type.
        list.getChildAt(0).performClick()
        assertEquals("openItem", app.calls.last())
        assertEquals(listOf(IncomeAndFeesItemType.STANDARD_INCOME), app.args.last())
    }

    @Test
    fun `the 2-NDFL tab lists the user's certificates, one opens, an update is requested from the server`() {
        // One certificate for one year, with one organisation at rate 13.
        income.references += mapOf(
            "id" to "1", "year" to "2024", "formationDateISO8601" to "2025-02-01T10:00:00+03:00",
            "data" to listOf(mapOf("orgInfo" to mapOf("fullName" to "ООО «Ромашка»"),
                "incInfo" to listOf(mapOf("rate" to "13", "income" to "100000", "tax" to "13000"))))
        )
        val fragment = show()
        // Selecting the second tab attaches TwoNdflListFragment, which loads the certificates.
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        waitFor { texts(fragment.requireView()).contains("Доход 100000.00 ₽, налог 13000.00 ₽") }
        // single fails unless exactly one such tab fragment is attached.
        val tab = fragment.childFragmentManager.fragments.filterIsInstance<TwoNdflListFragment>().single()
        val shown = texts(tab.requireView())
        // Everything shown on the tab apart from the income line, in tree order: the status text,
        // the update button, and the certificate title with its year.
        assertEquals(listOf(app.getString(R.string.income_and_taxes_data_received), app.getString(R.string.income_and_taxes_update_btn), "Справка 2-НДФЛ за 2024 год"),
            shown.filter { it != "Доход 100000.00 ₽, налог 13000.00 ₽" })
        // Clicking the second child of the list opens the certificate, passing its year as an Int.
        tab.binding.ftnlRvContent.getChildAt(1).performClick()
        assertEquals("openDetails", app.calls.last())
        assertEquals(listOf(2024), app.args.last())

        // The widget's buttons take no second tap within half a second of the clock's start.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // The second action button asks the server for an update, after which the tab shows the
        // update text.
        tab.requireView().findViewById<TextView>(R.id.viats_tv_action_second_btn).performClick()
        waitFor { texts(tab.requireView()).contains(app.getString(R.string.income_and_taxes_update_data)) }
        // Exactly one request is open on the server after the tap.
        assertEquals(1, income.activeRequests.size)
    }

    @Test
    fun `a search asked on the 2-NDFL tab that could not load leaves no loading shown`() {
        // With the server stopped, every load fails, so the tab ends on its error block.
        app.server.stop()
        val fragment = show()
        fragment.binding.tabLayout.getTabAt(1)!!.select()
        val tab = { fragment.childFragmentManager.fragments.filterIsInstance<TwoNdflListFragment>().singleOrNull() }
        waitFor { tab()?.binding?.ftnlIncError?.root?.isShown == true }
        // A search asked after the failure must not leave loadingFlow stuck at true.
        tab()!!.viewModel.onSearchClick()
        // Idling runs whatever the search posted before loadingFlow is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, tab()!!.viewModel.loadingFlow.value)
    }

    @Test
    fun `a year's 2-NDFL certificate shows each organisation's income and tax from the server`() {
        income.references += mapOf(
            "id" to "1", "year" to "2024", "formationDateISO8601" to "2025-02-01T10:00:00+03:00",
            "data" to listOf(mapOf("orgInfo" to mapOf("fullName" to "ООО «Ромашка»"),
                "incInfo" to listOf(mapOf("rate" to "13", "income" to "100000", "tax" to "13000"))))
        )
        // Built by hand because the details screen also takes the year key, not only reinitVM.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        app.attachActivity(controller.get())
        val fragment = TwoNdflFragment().apply { arguments = bundleOf("reinitVM" to true, "two_ndfl_year_key" to 2024) }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        waitFor { texts(fragment.requireView()).contains("ООО «Ромашка»") }
        // The title carries the year, and the row carries the organisation's income and tax with
        // two decimals.
        assertEquals(true, texts(fragment.requireView()).containsAll(listOf("Справка 2-НДФЛ за 2024 год", "Доход 100000.00 ₽, налог 13000.00 ₽")))
    }

    @Test
    fun `an income opened from the tab shows the user's income by year, a code is explained by the server, the search dialog cancels its request`() {
        // taxBase differs from incomeTotal here, so the line checked below tells the two apart.
        income.statement = mapOf(
            "formationDateISO8601" to "2026-12-01T10:00:00+03:00",
            "extractionFNS" to mapOf("individualIncomeByTaxAgent" to mapOf("data" to listOf(mapOf(
                "year" to "2025", "taxAgent" to mapOf("orgInfo" to mapOf("fullName" to "ООО «Ромашка»")),
                "amountIncomeCode" to mapOf("2000" to "120000"), "incomeTotal" to 120000.0, "taxBase" to 110000.0
            ))))
        )
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        app.attachActivity(controller.get())
        // The config selects the standard income kind, the one the main screen's row opens.
        val fragment = IncomeAndInsuranceFragment().apply { arguments = bundleOf("reinitVM" to true,
            "income_and_insurance_key_config" to IncomeAndInsuranceFragment.IncomeAndInsuranceScreenConfig(IncomeAndFeesItemType.STANDARD_INCOME)) }
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Each organisation's line joins its name, its income and its tax base.
        waitFor { texts(fragment.requireView()).contains("ООО «Ромашка»: доход 120000.00 ₽, налоговая база 110000.00 ₽") }
        assertEquals(true, texts(fragment.requireView()).containsAll(listOf("2025", app.getString(R.string.income_and_taxes_update_data))))
        // The third child of the details layout opens the dialog that explains the income code.
        fragment.requireView().findViewById<android.widget.LinearLayout>(R.id.fiai_ll_details).getChildAt(2).performClick()
        waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog() != null }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        // The dialog shows the code as its title and the server's explanation below it.
        assertEquals(listOf("Код дохода 2000", "2000 — Вознаграждение за выполнение трудовых обязанностей"), texts(dialog.window!!.decorView))

        // The search dialog over the screen cancels the running request on the server; the screen asks for a new one
        val request = income.payoutRequestId
        IncomeAndTaxesSearchDialog().show(fragment.childFragmentManager, null)
        // Idling lets the dialog fragment create its view and binding.
        shadowOf(Looper.getMainLooper()).idle()
        // Search makes the screen ask for a new request; waiting for a different id confirms that
        // the old one was replaced.
        fragment.childFragmentManager.fragments.filterIsInstance<IncomeAndTaxesSearchDialog>().single().binding.searchButton.performClick()
        waitFor { income.payoutRequestId != request }
    }
}
