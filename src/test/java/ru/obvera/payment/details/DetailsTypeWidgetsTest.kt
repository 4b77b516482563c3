/*
 * Shows the type-specific payment-details fragments inside a real activity and checks their bound
 * views. Before the fragment is added, show() finds the PaymentDetailStorage that the app's
 * payment component provides and fills it with the payment's details from the repository. It does
 * this by reflection on the component's private provider field. paid() issues and pays a bill,
 * then adds authority attributes to the stub's stored bill, and the fragments render those
 * attributes. Fields fill asynchronously, so each test waits for the views it asserts on.
 */
package ru.obvera.payment.details

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import java.time.Duration
import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.PaymentTestApp
import ru.obvera.payment.PaymentTestBase
import ru.obvera.payment.R
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.EgrnPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FsspPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.StateDutyPaymentWidget
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.view.PaymentParamView

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class DetailsTypeWidgetsTest : PaymentTestBase() {

    /** A paid bill of [category] whose authority gave it [attrs]: its payment id. */
    private fun paid(uin: String, category: String, attrs: Map<String, String>) = paidBill(uin, 700.0, category).also {
        // The attributes are added to the stub's stored bill after payment, so the details fetched
        // later include them; the result is the payment id as a string.
        area.payment(user.id, it.toLong())!!.bills.first().attrs += attrs
    }

    /** [widget] in the app's activity, over the payment's details as the details screen stores them for its widgets. */
    private fun <F : Fragment> show(widget: F, paymentId: String): F {
        // The test app is pointed at the base's server, client and coordinator so the component it
        // builds talks to the stubs.
        val testApp = (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val component = testApp.providePaymentComponent()
        // The provider is read from the component's private field; the fragments must get this
        // same storage instance for the stored value to reach them.
        val storage = component.javaClass.getDeclaredField("paymentDetailStorageProvider").apply { isAccessible = true }
            .get(component) as Provider<*>
        (storage.get() as PaymentDetailStorage).observe().value = runBlocking { repository.getPaymentDetails(paymentId).data }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so the widgets' AppCompat views can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // attachActivity registers the new activity with the test app, for code in the widgets
        // that needs the current activity.
        val activity = controller.setup().get().also { testApp.attachActivity(it) }
        // commitNow attaches the fragment synchronously, so its binding exists when show()
        // returns.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, widget).commitNow()
        return widget
    }

    /**
     * The text view inside a PaymentParamView; the click that opens the application goes to this
     * view.
     */
    private val PaymentParamView.value get() = findViewById<TextView>(R.id.vpp_tv_value)

    @Test
    fun `a state duty's details show its statement, document and UIN, and the statement opens the application`() {
        val paymentId = paid("32210177200000000021", "STATE_DUTY", mapOf("epgu_order_id" to "4815162342", "SupplierFullName" to "МВД России"))
        val widget = show(StateDutyPaymentWidget(), paymentId)
        val view = widget.binding
        // Both fields fill asynchronously from the stored details, so the wait covers both before
        // asserting.
        waitUntil { view.fpsdPpvByOrder.valueText.isNotEmpty() && view.fpsdPpvBillNumber.valueText.isNotEmpty() }

        // The order id from the epgu_order_id attribute is shown after a fixed prefix.
        assertEquals("По заявлению № 4815162342", view.fpsdPpvByOrder.valueText)
        assertEquals("32210177200000000021", view.fpsdPpvBillNumber.valueText)
        // The duty title comes from the stub bill's comment.
        assertEquals(area.payment(user.id, paymentId.toLong())!!.bills.first().comment, view.fpsdTvDutyTitle.text.toString())
        assertFalse(view.fpsdPpvDueDate.isVisible) // the bill gives no date to pay by

        // Moves the main looper one second ahead, because a tap within the debounce after start is
        // dropped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap sooner than the debounce after start is dropped
        view.fpsdPpvByOrder.value.performClick()
        // The order id attribute string is parsed to a Long for openOrder.
        assertEquals("openOrder" to listOf(4815162342L), navigation.last())
    }

    @Test
    fun `a bailiff debt's details show its proceeding, ruling and bailiff, a property registry bill its supplier and UIN`() {
        val paymentId = paid("32210177200000000022", "FSSP", mapOf(
            "IP" to "12345/24/77001-ИП", "ID" to "ВС № 0123 от 01.02.24", "SPI" to "Иванов И. И.//+7 (495) 123-45-67"
        ))
        val fields = show(FsspPaymentWidget(), paymentId).binding.includePaymentField
        waitUntil { fields.vcpfPpvProceeding.valueText.isNotEmpty() && fields.vcpfPpvAddress.valueText.isNotEmpty() }

        assertEquals("12345/24/77001-ИП", fields.vcpfPpvProceeding.valueText)
        assertEquals("ВС № 0123 от 01.02.24", fields.vcpfPpvReason.valueText)
        // The SPI attribute is split on "//" and the parts are joined by a newline, so "A//B"
        // shows as "A\nB".
        assertEquals("Иванов И. И.\n+7 (495) 123-45-67", fields.vcpfPpvAddress.valueText)
        // Reason and bill number rows are visible; the title row is hidden for this bill.
        assertEquals(listOf(true, true, false), listOf(fields.vcpfPpvReason.isVisible, fields.vcpfPpvBillNumber.isVisible, fields.vcpfPpvTitle.isVisible))

        // A second show() in the same test builds a new activity and fills the shared storage
        // again with the EGRN payment.
        val egrn = show(EgrnPaymentWidget(), paid("32210177200000000023", "EGRN", mapOf("SupplierFullName" to "Росреестр"))).binding
        waitUntil { egrn.fpeThirdField.valueText.isNotEmpty() && egrn.fpeTvPaymentName.text.isNotEmpty() }
        assertEquals("Росреестр", egrn.fpeTvPaymentName.text.toString())
        // The EGRN widget shows the UIN in its third field and the supplier attribute as the
        // payment name.
        assertEquals("32210177200000000023", egrn.fpeThirdField.valueText)
    }
}
