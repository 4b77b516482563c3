/*
 * Opens the tax bill, state duty and paid screens in a themed AppCompat activity, over bills
 * issued on the stubs server, and checks what they show and what their buttons send to navigation.
 * found issues a bill with extra attributes and looks it up by UIN to get the id the screens take.
 * open wires the app to the test's server, client and coordinator, attaches a new activity and
 * commits the screen with that id. rows and amount read the screen's bill content and amount child
 * widgets, so the tests wait for those to load before comparing.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.payment.binding.ItemBillContentBinding
import ru.obvera.payment.presentation.view.billsDetails.FnsFragment
import ru.obvera.payment.presentation.view.billsDetails.PaidFragment
import ru.obvera.payment.presentation.view.billsDetails.StateDutyFragment
import ru.obvera.payment.presentation.viewmodel.billsDetails.FnsViewModel
import ru.obvera.payment.presentation.widget.billcontent.BillContentWidgetFragment
import ru.obvera.payment.presentation.widget.amount.AmountWidgetFragment

/** The bill screens in an activity as the app hosts them, over bills the user found on the stubs server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BillDetailsScreensTest : PaymentTestBase() {

    /**
     * The attributes are added to the issued bill before the lookup so the fetched bill carries
     * them. single fails the test unless the lookup finds exactly one bill.
     */
    private fun found(uin: String, amount: Double, category: String, comment: String, supplier: String, attrs: Map<String, String>) = runBlocking {
        area.issue(uin, amount, category, comment, supplier).attrs += attrs
        repository.getBillsByUin(uin, "").data!!.response.bills!!.single().billId
    }

    /**
     * Each call builds a new activity. The screen gets the bill id together with reinitVM set to
     * true.
     */
    private fun <F : Fragment> open(screen: F, billId: Long): Pair<AppCompatActivity, F> {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        screen.arguments = bundleOf("billId" to billId, "reinitVM" to true)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        return activity to screen
    }

    /** The rows the bill content widget of [screen] shows: title to value. */
    private fun rows(screen: Fragment) = screen.childFragmentManager.fragments.filterIsInstance<BillContentWidgetFragment>().single()
        .binding.recyclerView.let { list -> (0 until list.childCount).map { ItemBillContentBinding.bind(list.getChildAt(it)) } }

    /** The bill's amount as the amount widget of [screen] shows it. */
    private fun amount(screen: Fragment) = screen.childFragmentManager.fragments.filterIsInstance<AmountWidgetFragment>().single()
        .binding.fwaTvAmount.text.toString()

    @Test
    fun `a tax bill's screen shows its title and tax office, links to the tax service's site and offers the ways to pay`() {
        val billId = found("18200000000000000005", 2100.0, "FNS", "Налог на имущество", "ИФНС № 7", mapOf("type_doc" to "Уведомление", "number_doc" to "N-15"))
        val (activity, screen) = open(FnsFragment(), billId)

        // Two rows are expected: the tax office and the document basis.
        waitUntil { screen.binding.ffNsvContent.isShown && rows(screen).size == 2 }
        assertEquals("Налог на имущество", screen.binding.ffTvTitle.text.toString())
        // The amount 2100.0 is shown with a space between thousands and the ruble sign, as 2 100
        // ₽.
        waitUntil { amount(screen) == "2 100 ₽" }
        // The basis row joins type_doc and number_doc with a space: Уведомление and N-15 give
        // Уведомление N-15.
        assertEquals(listOf("Налоговая" to "ИФНС № 7", "Основание" to "Уведомление N-15"), rows(screen).map { it.ibcTvTitle.text.toString() to it.ibcTvValue.text.toString() })

        screen.binding.ffBtnToFns.performClick()
        // The link is the FNS_SITE_URL constant of FnsViewModel, passed as the single argument of
        // openLink.
        assertEquals("openLink" to listOf<Any?>(FnsViewModel.FNS_SITE_URL), navigation.last())
        screen.binding.ffBtnPay.performClick()
        // Pay opens the OTHER_PAY_VARIANTS sheet, which is found by its tag in the activity's
        // manager.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS") != null }
    }

    @Test
    fun `a state duty's screen shows its title, number and application, and a tap on the application opens it`() {
        val billId = found("32200000000000000006", 1300.0, "STATE_DUTY", "Госпошлина за паспорт", "МВД", mapOf("epgu_order_id" to "4242"))
        val (_, screen) = open(StateDutyFragment(), billId)

        // The test waits for both the title and the two rows before checking them.
        waitUntil { screen.binding.title.text.isNotEmpty() && rows(screen).size == 2 }
        assertEquals("Госпошлина за паспорт", screen.binding.title.text.toString())
        waitUntil { amount(screen) == "1 300 ₽" }
        // The application row shows epgu_order_id with a № prefix, so 4242 becomes № 4242.
        assertEquals(listOf("УИН" to "32200000000000000006", "Заявление" to "№ 4242"), rows(screen).map { it.ibcTvTitle.text.toString() to it.ibcTvValue.text.toString() })
        assertEquals(true, screen.binding.fdsNsvContent.isShown && screen.binding.fdsIncPayButton.root.isShown)

        rows(screen)[1].ibcTvValue.performClick()
        // A tap on the application value sends its order id as a Long.
        assertEquals("openOrder" to listOf<Any?>(4242L), navigation.last())
    }

    @Test
    fun `a paid bill opened on its screen goes to the paid screen, which shows the bill and its payment, and closes`() {
        // paidBill comes from the base class. The paid bill is then found by UIN like any other
        // bill.
        paidBill("18200000000000000007", 640.0, "FNS")
        val billId = runBlocking { repository.getBillsByUin("18200000000000000007", "").data!!.response.bills!!.single().billId }
        val (activity, _) = open(FnsFragment(), billId)
        // A paid bill's screen sends openPaidBill instead of staying open.
        waitUntil { navigation.any { it.first == "openPaidBill" } }

        // The test puts the paid screen in place of the bill screen itself. This screen gets only
        // reinitVM, no bill id.
        val paid = PaidFragment().apply { arguments = bundleOf("reinitVM" to true) }
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, paid).commitNow()
        waitUntil { paid.binding.fpTvAmount.text.isNotEmpty() && paid.binding.fpRvPaidItems.childCount == 1 }
        // The payment happened during the test, so its date is today's, formatted as dd.MM.yyyy.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(Date())
        with(paid.binding) {
            // The title is Налог от followed by the payment date. The value item shows the UIN,
            // and the amount 640.0 reads 640 ₽.
            assertEquals(listOf("Налог от $today", "18200000000000000007", "640 ₽"), listOf(fpTvTitle.text.toString(), fpValueItem.valueText, fpTvAmount.text.toString()))
            // The single paid item row pairs the payment date with the amount.
            assertEquals(today to "640 ₽", ItemBillContentBinding.bind(fpRvPaidItems.getChildAt(0)).let { it.ibcTvTitle.text.toString() to it.ibcTvValue.text.toString() })
            fpBtnFirst.performClick()
        }
        // The first button closes the paid screen.
        assertEquals("close", navigation.last().first)
    }
}
