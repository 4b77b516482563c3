/*
 * Opens the check fragment for a bill paid through the base's paidBill helper and checks its
 * header, total and date once the load completes. The arguments describe a single (mono) card
 * payment, so the screen shows a details link instead of a list of bills. Tapping that link
 * records a navigate call.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.pay.CheckFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class CheckScreenTest : PaymentTestBase() {

    @Test
    fun `the check screen of a paid bill shows its status, total and date, its details link opens the payment`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // paidBill returns the payment id the check is opened with.
        val paymentId = paidBill("18810177200000000121", 500.0)

        // The app opens the check of PaymentCheckRoute (its navigator sets "reinitVM")
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() so the AppCompat layout can inflate.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = CheckFragment().apply {
            arguments = bundleOf("paymentMonoMultiType" to "mono", "paymentId" to paymentId, "PAYMENT_METHOD" to "BANK_CARD", "reinitVM" to true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // 500 plus the 1 % fee gives 505. This total appears only when loading ends, so the other
        // assertions wait for it.
        waitUntil { screen.binding.tvBorderAmount.text.toString() == "505 ₽" }
        assertEquals("Платёж: оплачено", screen.binding.topBar.title)
        assertTrue(screen.binding.tvHeaderDate.text.startsWith("Штраф от "))
        // One payment: its details link instead of the list of bills
        assertTrue(screen.binding.fcTvMonoDetails.isVisible)
        assertFalse(screen.binding.fcRvCheck.isVisible)

        // The click navigates synchronously, so the last recorded call can be read right away.
        screen.binding.fcTvMonoDetails.performClick()
        assertEquals("navigate", navigation.last().first)
    }
}
