/*
 * Issues a fine on the stubs server and looks up its id the way the app would find it. It then
 * opens PaymentIntermediateFragment with only that id and checks that the screen loads the bill
 * and hands it on to the coordinator's openFine, together with the bill's UIN.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.billsDetails.PaymentIntermediateFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PaymentIntermediateScreenTest : PaymentTestBase() {

    @Test
    fun `the intermediate screen loads the bill by its id and hands a fine on to the fine screen`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        area.issue("18810000000000000077", 500.0)
        // The screen takes a bill id, not a UIN, so the id comes from the server's search.
        // single() fails unless the search returns exactly one bill.
        val billId = runBlocking { repository.getBillsByUin("18810000000000000077", "").data!!.response.bills!!.single().billId }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = PaymentIntermediateFragment().apply { arguments = bundleOf("billId" to billId, "reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        waitUntil { navigation.any { it.first == "openFine" } }
        // openFine is recorded with four arguments, in this order: the bill id, the UIN, an empty
        // string and false.
        assertEquals(listOf(billId, "18810000000000000077", "", false), navigation.single { it.first == "openFine" }.second)
    }
}
