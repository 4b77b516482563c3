/*
 * Drives the category list widget of the payments section in a Robolectric activity against the
 * test server, checking what it shows and which navigation calls its taps record. Each test first
 * puts state on the server (issued bills fetched through the repository, a restriction in the
 * banner area, or nothing) and then opens the widget with openWidget. It then waits until the
 * views reflect that state, because loading runs asynchronously. Taps are checked through
 * navigation, which the assertions read as a list of call names paired with their argument lists,
 * in call order.
 */
package ru.obvera.payment

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.data.accrual.AccrualType
import ru.obvera.payment.presentation.view.payLists.errorWidgets.ErrorPaymentWidget
import ru.obvera.payment.presentation.view.payLists.listWidgets.CategoryFragmentWidget
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.prefs.network.NetworkPrefs
import stubs.server.BannerArea

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class CategoriesTest : PaymentTestBase() {

    // The payments section hosts the widget in its screen
    private fun openWidget(): CategoryFragmentWidget {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup(), because AppCompat views inflate only under an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // setup() runs the activity through create, start and resume, and the resumed activity is
        // handed to the app.
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        // commitNow adds the widget synchronously, so its binding exists as soon as the caller
        // gets it.
        return CategoryFragmentWidget().also { activity.supportFragmentManager.beginTransaction().add(android.R.id.content, it).commitNow() }
    }

    @Test
    fun `the categories of the user's unpaid bills are listed under the restriction banner, and a category, the banner and history open their pages`() {
        // Two fines and one tax bill, so the list should group them into two categories counted 2
        // and 1.
        listOf("18810177200000000201" to "FINE", "18810177200000000202" to "FINE", "18210177200000000203" to "FNS").forEach { (uin, category) ->
            area.issue(uin, 500.0, category)
            // Each issued bill is fetched by its UIN through the repository before the widget
            // opens.
            runBlocking { repository.getBillsByUin(uin, "") }
        }
        // Marks this user as restricted in the banner area, which the widget shows as the
        // clickable restriction banner.
        server.area<BannerArea>().restrict(user.id)
        val widget = openWidget()

        val list = widget.binding.fwcRvCategory
        // Rows are bound asynchronously, and two children means both categories are on screen.
        waitUntil { list.childCount == 2 }
        fun text(row: Int, id: Int) = list.getChildAt(row).findViewById<TextView>(id).text.toString()
        // Reads title and count row by row: the fine category comes first with 2, then the tax
        // category with 1.
        assertEquals(listOf("Штраф", "2", "Налог", "1"), (0..1).flatMap { listOf(text(it, R.id.ipc_tv_title), text(it, R.id.ipc_tv_count)) })
        val banner = widget.binding.fwcClRestrictionBanner
        assertTrue(banner.isVisible && banner.isClickable && widget.binding.fwcTvRestrictionStatusMore.isVisible)
        assertEquals("Платежи ограничены. Подробнее", widget.binding.fwcTvRestrictionStatus.text.toString())

        // Row 1 is the tax category, so its recorded call carries AccrualType(FNS, "Налог").
        list.getChildAt(1).performClick()
        banner.performClick()
        widget.binding.errorLayout.retryButton.performClick()
        // All three taps are recorded in order, and the banner opens the restrictions page under
        // the network base URL.
        assertEquals(
            listOf(
                "openAccrualType" to listOf(AccrualType(BillType.FNS, "Налог")),
                "openDeepLink" to listOf(NetworkPrefs(app).getBaseUrl() + "restrictions"),
                "openPaymentHistory" to emptyList()
            ),
            navigation
        )
    }

    @Test
    fun `no unpaid bills show the empty state, a failed load shows the error widget with its retry and the search by UIN`() {
        val widget = openWidget()
        // With no bills issued the empty container appears, while the content and the banner stay
        // hidden.
        waitUntil { widget.binding.fwcFcvEmptyWidgetContainer.isVisible }
        assertTrue(!widget.binding.fwcNsvContentWrapper.isVisible && !widget.binding.fwcClRestrictionBanner.isVisible)

        // Stopping the server makes the refresh below fail to load.
        server.stop()
        widget.onRefresh(true)
        // The error widget is a child fragment, and its view must exist before its binding is
        // read.
        waitUntil { widget.childFragmentManager.fragments.any { it is ErrorPaymentWidget && it.view != null } }
        val error = widget.childFragmentManager.fragments.filterIsInstance<ErrorPaymentWidget>().single()
        // The title is filled in after the view appears, so the test waits for it before
        // comparing.
        waitUntil { error.binding.errorTitle.text.isNotEmpty() }
        assertEquals(app.getString(R.string.payment_load_info_error_title), error.binding.errorTitle.text.toString())
        assertTrue(error.binding.retryButton.isVisible && widget.binding.fwcFcvErrorWidgetContainer.isVisible)
        assertTrue(!widget.binding.fwcFcvEmptyWidgetContainer.isVisible)

        // The error offers the search by UIN: its scan button asks for the scanner
        assertTrue(error.binding.fpewFcvUinWidget.isVisible)
        // The UIN search is a nested fragment of the error widget, and its scan button can be
        // clicked only once that view exists.
        waitUntil { error.childFragmentManager.findFragmentById(R.id.fpew_fcv_uin_widget)?.view != null }
        // Cleared so that only the scan click's call is left to compare.
        navigation.clear()
        error.requireView().findViewById<android.view.View>(R.id.scan_bt).performClick()
        // The scan button records submit with the arguments null and true.
        assertEquals(listOf("submit" to listOf(null, true)), navigation)
    }
}
