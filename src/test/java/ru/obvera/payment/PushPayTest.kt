package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import android.widget.TextView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.obvera.payment.presentation.view.pay.payFragments.PushPayFragment

/** The pay screen a payment push opens, in an activity as the app hosts it, over a bill issued on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PushPayTest : PaymentTestBase() {

    @Test
    fun `a payment push opens the pay screen of its bill, with the bill's amount`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // A bill of the user's (found by its UIN) that the push is about
        area.issue("18810177200000000077", 700.0)
        runBlocking { repository.getBillsByUin("18810177200000000077", "") }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }

        // The push's extras, as the app hands them to the screen (its navigator sets "reinitVM")
        val screen = PushPayFragment().apply {
            arguments = bundleOf("intentIdKey" to "paymentIntent", "uin" to "18810177200000000077", "billNumber" to "18810177200000000077", "reinitVM" to true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The bill of the push is loaded; the screen shows what is to pay (its 700 ₽, with the fee once counted)
        waitUntil { screen.viewModel.payDataList.value.singleOrNull()?.amount == 700.0 && screen.binding.fppTvAmount.text.startsWith("70") }
    }

    @Test
    fun `a payment push for a UIN the server doesn't know shows the error on the pay screen`() {
        val screen = PushPayFragment().apply {
            arguments = bundleOf("intentIdKey" to "paymentIntent", "uin" to "18810177200000000078", "billNumber" to "18810177200000000078", "reinitVM" to true)
        }
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)
        assertEquals(app.getString(R.string.gosuslugi_core_error_message), message.text.toString())
    }
}
