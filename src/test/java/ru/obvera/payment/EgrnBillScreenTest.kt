/*
 * Opens the EGRN bill screen for bills issued on the test server and checks the texts it fills in.
 * openBill fetches the issued bill by UIN to get its id, hosts the fragment with that id in a
 * themed activity, and waits until the content and its scroll view show. The document line is
 * built from the bill id: "Запрос КУВИ-001/<id>" with the document type, and only "КУВИ-001/<id>"
 * without it. The pay button opens the fragment tagged OTHER_PAY_VARIANTS.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.core.utils.date.DateFormatter
import ru.obvera.payment.presentation.view.billsDetails.egrn.EgrnBillFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class EgrnBillScreenTest : PaymentTestBase() {

    @Test
    fun `an EGRN bill's screen shows the supplier with the bill's date, the document and the number, and its pay button offers the ways to pay`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // After the amount come the category, the document name and the supplier, which the first
        // two expected texts show.
        area.issue("32100000000000000001", 350.0, "EGRN", "Выписка из ЕГРН", "Росреестр")
        val (activity, screen) = openBill("32100000000000000001")
        val billId = screen.requireArguments().getLong("billId")
        with(screen.binding) {
            // Bill title, then the supplier with today's date in dd.MM.yy, the document line and
            // the UIN.
            assertEquals(
                listOf("Выписка из ЕГРН", "Росреестр, ${DateFormatter.format(Date(), "dd.MM.yy")}", "Запрос КУВИ-001/$billId", "32100000000000000001"),
                listOf(billAddress, fbeTvAccrualProviderContent, fbeTvDocumentContent, fbeTvUinContent).map { it.text.toString() }
            )
            fbeIncPayButton.lpbBtnPay.performClick()
        }
        // The ways to pay appear as a fragment in the activity's manager, found by its tag.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS") != null }
        // Idling lets that fragment finish its pending work before the test ends.
        shadowOf(getMainLooper()).idle()
    }

    @Test
    fun `an EGRN bill without the document's type shows only the document's number`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // Removing type_doc from the issued bill's attributes drops the document type from the
        // screen.
        area.issue("32100000000000000002", 350.0, "EGRN", "Выписка из ЕГРН", "Росреестр").attrs.remove("type_doc")
        val (_, screen) = openBill("32100000000000000002")
        val billId = screen.requireArguments().getLong("billId")
        assertEquals("КУВИ-001/$billId", screen.binding.fbeTvDocumentContent.text.toString())
    }

    /** Opens the screen of the issued bill [uin] once its content is shown. */
    private fun openBill(uin: String): Pair<AppCompatActivity, EgrnBillFragment> {
        // The bill id comes from the server's answer, and the screen needs it as an argument.
        val billId = runBlocking { repository.getBillsByUin(uin, "").data!!.response.bills!!.single().billId }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = EgrnBillFragment().apply { arguments = bundleOf("billId" to billId, "reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // Both conditions are needed: the text is bound and the scroll view is on screen.
        waitUntil { screen.binding.fbeTvUinContent.text.isNotEmpty() && screen.binding.fbeNsv.isShown }
        return activity to screen
    }
}
