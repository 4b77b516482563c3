/*
 * Robolectric tests that show two of the app's dialog fragments on a themed AppCompatActivity and
 * check their bound views. show builds the activity, shows the dialog synchronously and idles the
 * main looper, so the binding is filled before any assertion. The first test opens two income
 * sheet types with a listener that records clicks, checks each type's texts and buttons, clicks
 * one button on each, and then checks the click order and that both sheets closed. The second test
 * checks that the hint dialog renders its HTML text with a working link.
 */
package ru.obvera.document

import android.os.Looper
import android.text.Spanned
import android.text.style.URLSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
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
import ru.obvera.document.data.income.IncomeAndTaxesBottomSheetType
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetDialog
import ru.obvera.document.presentation.view.dialog.IncomeBottomSheetListener
import ru.obvera.document.presentation.view.dialog.TwoNdflHintDialog

/** The income and 2-NDFL sheets on the app's component ([DocumentTestApp]). */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class IncomeSheetsTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp

    @After
    fun stop() = app.server.stop()

    private fun <D : DialogFragment> show(dialog: D): D {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).also {
            // Material widgets need a Material Components theme, and it has to be set before
            // setup() creates the activity's views.
            it.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        }.setup().get()
        dialog.showNow(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()
        return dialog
    }

    @Test
    fun `an income sheet shows its type's texts and button, which asks for help or a search and closes`() {
        // Each callback appends one name, so the list keeps the order in which the buttons were
        // clicked.
        val actions = mutableListOf<String>()
        val listener = object : IncomeBottomSheetListener {
            override fun onHelpClick() { actions += "help" }
            override fun onSearchClick() { actions += "search" }
            override fun onTextLinkClick() { actions += "link" }
        }
        // The type goes in under the argument key the dialog reads, and the listener is set before
        // showing so that the clicks below reach it.
        fun sheet(type: IncomeAndTaxesBottomSheetType) = show(IncomeBottomSheetDialog().apply {
            arguments = bundleOf("income_and_taxes_dialog_type" to type)
            setActionListener(listener)
        })
        val failed = sheet(IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_FNS_DATA_FAILED)
        with(failed.binding) {
            assertEquals(app.getString(R.string.income_and_taxes_fns_data_failed_title), ibsdTvTitle.text.toString())
            assertEquals(app.getString(R.string.income_and_taxes_fns_data_failed_additional_info), ibsdTvAdditionalInfo.text.toString())
            // The list pairs with the three views in order: this type shows the extra info and the
            // primary button, but not the plain cancel button.
            assertEquals(listOf(true, true, false), listOf(ibsdTvAdditionalInfo, ibsdBtnCancelPrimary, ibsdBtnCancel).map { it.isVisible })
            assertEquals(app.getString(R.string.inn_repeat), ibsdBtnCancelPrimary.text.toString())
            // This click is recorded as "help", the first entry checked at the end.
            ibsdBtnCancelPrimary.performClick()
        }
        val search = sheet(IncomeAndTaxesBottomSheetType.INCOME_AND_FEES_MORE_FOR_SEARCH)
        with(search.binding) {
            // The search type is the reverse: only the plain cancel button shows, and its click
            // records "search".
            assertEquals(listOf(false, false, true), listOf(ibsdTvAdditionalInfo, ibsdBtnCancelPrimary, ibsdBtnCancel).map { it.isVisible })
            ibsdBtnCancel.performClick()
        }
        // Runs the dismissals the two clicks posted, before isAdded is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("help", "search"), actions)
        assertEquals(listOf(false, false), listOf(failed, search).map { it.isAdded })
    }

    @Test
    fun `the 2-NDFL hint shows its title and its HTML text with a working link`() {
        val dialog = show(TwoNdflHintDialog.newInstance("Справка 2-НДФЛ", "<p>Запросите её <a href=\"https://127.0.0.1/help\">здесь</a></p>"))
        val text = dialog.binding.dtnhTvText.text as Spanned
        assertEquals("Справка 2-НДФЛ", dialog.binding.dtnhTvTitle.text.toString())
        assertEquals("Запросите её здесь", text.toString())
        // Exactly one URLSpan covers the text, and it carries the href unchanged.
        assertEquals(listOf("https://127.0.0.1/help"), text.getSpans(0, text.length, URLSpan::class.java).map { it.url })
    }
}
