/*
 * Opens the utility account bill screen over a bill the server issues and the repository finds by
 * its UIN, then checks what the screen shows and where its pay button leads. The fragment gets the
 * found billId in its arguments, so the issue and the search must both finish before the screen is
 * created. Once loaded, the toolbar title and three parameter rows must match the issued bill, and
 * a tap on pay must open the fragment tagged OTHER_PAY_VARIANTS.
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
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.presentation.view.billsDetails.AccountFragment

/** The utility account bill's screen, as its route opens it, over a bill the user found on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class AccountBillScreenTest : PaymentTestBase() {

    @Test
    fun `an account bill's screen shows its supplier, number and sum, and its pay button offers the ways to pay`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        area.issue("52300000000000000001", 1840.5, "ACCOUNT", "Коммунальные услуги", "УК Жилсервис")
        // The bill's id is only known after this search; single() fails the test if the UIN
        // matches no bill or more than one.
        val billId = runBlocking { repository.getBillsByUin("52300000000000000001", "").data!!.response.bills!!.single().billId }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // AppCompatActivity needs an AppCompat theme when it builds its views, so the theme is set
        // before setup() creates them.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = AccountFragment().apply { arguments = bundleOf("billId" to billId, "reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The content and the pay button are visible only once the bill has loaded, so the rows
        // are read only after both are shown.
        waitUntil { screen.binding.faNsvContent.isShown && screen.binding.faIncPayButton.lpbBtnPay.isShown }
        with(screen.binding) {
            assertEquals("Коммунальные услуги", toolbar.title.toString())
            // The rows must hold the supplier, the UIN and the sum, in that order; the expected
            // sum goes through MoneyUtils.format, as 1840.5 is not compared as raw text.
            assertEquals(listOf("УК Жилсервис", "52300000000000000001", MoneyUtils.format(1840.5)), listOf(paramFirst, paramSecond, paramThird).map { it.valueText })
            faIncPayButton.lpbBtnPay.performClick()
        }
        // The tap counts only when a fragment with that tag is found in the activity's fragment
        // manager.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS") != null }
    }
}
