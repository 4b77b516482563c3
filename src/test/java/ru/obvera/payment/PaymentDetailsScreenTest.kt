/*
 * Each test makes a paid payment on the stubs server with paidBill, then opens
 * PaymentDetailsFragment for it with that payment's id and bill type. It waits until the widget
 * for that bill type has been added as the screen's only child fragment and its fields have filled
 * in, then checks the texts shown. The screen loads its data on its own schedule, so every check
 * comes after a waitUntil, which keeps running the main looper until its condition holds or five
 * seconds pass.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.presentation.view.paymentDetails.PaymentDetailsFragment
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.AccountPaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FinePaymentWidget
import ru.obvera.payment.presentation.view.paymentDetails.typesWidgets.FnsPaymentWidget

/** A payment's details screen, opened as a history entry opens it (its id and bill type), over payments made on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PaymentDetailsScreenTest : PaymentTestBase() {

    /**
     * Points the test app at this test's server, client and recording coordinator before the
     * activity and fragment exist. commitNow attaches the fragment before this returns, so its
     * binding can be read at once, but its data only arrives later.
     */
    private fun open(paymentId: String, billType: String): PaymentDetailsFragment {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme must be set before setup runs onCreate, because AppCompat views refuse to
        // inflate without an AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = PaymentDetailsFragment().apply { arguments = bundleOf("paymentId" to paymentId, "billType" to billType, "reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return screen
    }

    @Test
    fun `a paid fine's details show the fine's title, the payment's sum, fee, status and date, and its receipt`() {
        val screen = open(paidBill("18810177200000000044", 300.5), "FINE")
        // Looked up again on every poll, because the child widget is added later. singleOrNull and
        // the safe cast give null while there is no child, more than one, or a widget of another
        // type, and the wait goes on polling in those cases.
        fun widget() = screen.childFragmentManager.fragments.singleOrNull() as? FinePaymentWidget
        // Waits for both amounts, because the widget and the screen fill their fields separately.
        waitUntil { widget()?.view != null && widget()!!.binding.fpfTvAmount.text.isNotEmpty() && screen.binding.fpdTvAmount.text.isNotEmpty() }
        assertEquals(app.getString(R.string.fine_title), screen.binding.fpdToolbar.title.toString())
        assertEquals(MoneyUtils.format(300.5), widget()!!.binding.fpfTvAmount.text.toString())
        with(screen.binding) {
            assertTrue(fpdNsvContent.isShown && fpdBtnDownload.isShown && !fpdIncShimmer.root.isShown)
            // The texts use Russian number formatting, so the 300.5 paid shows as "300,50 ₽".
            assertEquals(listOf("300,50 ₽", "Оплачено", "Комиссия 3,01 ₽"), listOf(fpdTvAmount, fpdTvStatus, fpdTvCommission).map { it.text.toString() })
            // The payment was approved moments ago, so the subtitle starts with today's date in
            // the dd.MM.yy pattern.
            assertTrue(fpdToolbar.subtitle.toString().startsWith(SimpleDateFormat("dd.MM.yy", Locale.US).format(Date())))
        }
    }

    @Test
    fun `a paid account bill's details show its bill number`() {
        val uin = "03100643000000000123"
        val screen = open(paidBill(uin, 1200.0, "ACCOUNT"), "ACCOUNT")
        fun widget() = screen.childFragmentManager.fragments.singleOrNull() as? AccountPaymentWidget
        // This test makes no assertion of its own. If the field never shows the UIN, waitUntil
        // fails with "timed out" after five seconds.
        waitUntil { widget()?.view != null && widget()!!.binding.thirdInput.valueText == uin }
    }

    @Test
    fun `a paid tax's details show its bill's comment`() {
        val screen = open(paidBill("18210101000000000055", 900.0, "FNS"), "FNS")
        fun widget() = screen.childFragmentManager.fragments.singleOrNull() as? FnsPaymentWidget
        // The stubs server issues a bill with the comment "Штраф" unless told otherwise
        waitUntil { widget()?.view != null && widget()!!.binding.fpfTvPaymentName.text.toString() == "Штраф" }
    }
}
