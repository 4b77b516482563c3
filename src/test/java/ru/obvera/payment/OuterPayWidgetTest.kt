/*
 * Hosts the outer pay widget as an item in a Robolectric activity three times, each with a
 * different bill feed response: an unpaid bill, a paid bill with a payment id, and an error. Every
 * show call builds its own activity and widget. The test then checks which parts of the binding
 * are visible and what clicking them leads to, through the child fragment manager or the recorded
 * coordinator calls.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.presentation.view.externalWidgets.OuterPayWidget
import ru.obvera.payment_api.data.model.response.BillFeedData
import ru.obvera.payment_api.data.model.response.BillFeedResponse
import ru.obvera.payment_api.data.model.response.GeneralFeedBill
import ru.obvera.payment_api.data.model.response.PaidId

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class OuterPayWidgetTest : PaymentTestBase() {

    /** The widget as a host module embeds it: the bills answer it got for a message, shown as an item. */
    private fun show(response: BillFeedResponse): OuterPayWidget {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set on the activity before setup, so the widget inflates under AppCompat.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The new activity is handed to the test application before the widget is added.
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val widget = OuterPayWidget().apply {
            arguments = bundleOf(
                OuterPayWidget.OUTER_WIDGET_TYPE_KEY to OuterPayWidget.Companion.WidgetType.WIDGET_ITEM,
                OuterPayWidget.OUTER_WIDGET_BILL_RESPONSE_DATA_KEY to response, "reinitVM" to true
            )
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        // The widget is added at once, but its view is still awaited before the caller reads its
        // binding.
        waitUntil { widget.view != null }
        return widget
    }

    /**
     * A null paidIds makes the bill unpaid. Any list, even an empty one, marks it paid and
     * supplies the ids.
     */
    private fun bill(paidIds: List<PaidId>? = null) = BillFeedResponse(BillFeedData(bills = listOf(GeneralFeedBill(
        billNumber = "18810177200000000031", comment = "Штраф за превышение скорости", billId = 31, amount = 500.0, billDate = Date(),
        paidIds = paidIds, isPaid = paidIds != null
    ))))

    @Test
    fun `a bill to pay shows its title and offers the ways to pay, a paid one opens its payment, an error tells why`() {
        val widget = show(bill())
        val toPay = widget.binding
        assertEquals("Штраф за превышение скорости", toPay.fopwTvReadyPayTitle.text.toString())
        assertTrue(toPay.fopwLlReadyPay.isVisible && toPay.fopwGpPayArea.isVisible)
        assertFalse(toPay.fopwTvPaidDownloadReceipt.isVisible)
        toPay.fopwTvReceipt.performClick() // the ways to pay it
        // The dialog is looked up under the tag made from its class's toString.
        waitUntil { widget.childFragmentManager.findFragmentByTag(OtherPayVariantsDialog::class.java.toString()) != null }

        val paid = show(bill(listOf(PaidId(id = 7001, date = Date())))).binding
        assertFalse(paid.fopwGpPayArea.isVisible)
        assertTrue(paid.fopwTvPaidDownloadReceipt.isVisible)
        paid.fopwTvPaidDownloadReceipt.performClick()
        // The paid id 7001 is passed to the coordinator as a string.
        assertEquals("openPaymentDetails" to listOf("7001"), navigation.last())

        // An error response built from a code and a message; the title shown is compared with the
        // app's service unavailable string resource.
        val error = show(BillFeedResponse("17", "Сервис недоступен")).binding.fopwErrorContainer
        assertTrue(error.root.isVisible)
        assertEquals(app.getString(R.string.outer_pay_error_service_unavailable), error.ibeTvTitle.text.toString())
    }
}
