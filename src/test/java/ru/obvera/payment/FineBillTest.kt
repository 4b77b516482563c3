/*
 * Checks the fine's details screen at the view-model level, from the loaded sum to the pay step. A
 * fine is issued on the server with an original amount and a discount date, and its billId is
 * looked up by UIN. A FineViewModel is then built by hand over the same repository, coordinator
 * and a shared PayStorage. reInit loads the bill into billStatus and titleFlow. pay() fills the
 * storage and shows the pay-variants dialog in the test's activity. Each step is asynchronous, so
 * every check waits for its result first.
 */
package ru.obvera.payment

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.map.MapControllerImpl
import ru.obvera.core.map.MapInitializer
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.core.state.Base64Helper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.presentation.viewmodel.billsDetails.FineViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.GetGibddPhotoUseCase
import ru.obvera.payment.usecase.GetOrderDataUseCase
import ru.obvera.payment.usecase.ProtocolRequestUseCase
import ru.obvera.payment.usecase.ProtocolStatusUseCase
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl

/**
 * Runs under Robolectric with PaymentTestApp as the application, so the test can hand that app the
 * server, client and coordinator before any screen is built.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class FineBillTest : PaymentTestBase() {

    /**
     * The fine is paid at 500 against 1000 without the discount. The test expects the screen to
     * show both sums and the discount's last date, then expects pay to store the fine and offer
     * the ways to pay.
     */
    @Test
    fun `a fine's screen shows its sum with the discount until its date, and pay loads the fine to offer the ways to pay it`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        // The extra attributes make this a discounted fine: OriginalAmount 1000 is the sum before
        // the discount, and DiscountDate is the day the discounted 500 still holds.
        area.issue("18810177200000000077", 500.0, comment = "Штраф ГИБДД").attrs += mapOf("OriginalAmount" to "1000", "DiscountDate" to "2030-01-20")
        // single() fails the test unless the search by UIN returns exactly one bill; its billId is
        // what the screen's bundle needs.
        val billId = runBlocking { repository.getBillsByUin("18810177200000000077", "").data!!.response.bills!!.single().billId }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup() because an AppCompatActivity needs an AppCompat theme by
        // the time its content is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // The view model's activity provider returns this same activity, so the dialog that pay()
        // shows lands in its fragment manager.
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        // The same storage goes to the view model and to PrePayProcessor; after pay() the test
        // reads from it what was loaded for the pay screen.
        val storage = PayStorage()
        val profilePrefs = ProfilePrefs(app)
        // The profile service is built with Retrofit against the same server URL and HTTP client,
        // so profile requests reach the same server as the bill requests.
        val profiles = ProfileRepositoryImpl(
            NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(ProfileApiService::class.java), profilePrefs
        )
        // The providers for the activity and the resources are passed as lambdas and read when the
        // view model needs them.
        val vm = FineViewModel(
            MapControllerImpl(app), MapInitializer(app), coordinator, storage, repository, BillTextFormatter(app.resources),
            ProtocolRequestUseCase(repository), GetOrderDataUseCase(), CookiesForWebForm(Session(app)), NetworkPrefs(app), ProtocolStatusUseCase(),
            GetGibddPhotoUseCase(repository), PrePayProcessor(repository, storage), Base64Helper(app), AnalyticsManager(profilePrefs),
            { activity }, { app.resources }, PayContract(), profiles, profilePrefs
        )
        // Subscribes to the two flows whose values are asserted below.
        subscribe(vm.billStatus, vm.titleFlow)

        // The screen's fine: its title, the sum to pay, the sum without the discount and until when the discount holds
        vm.reInit(bundleOf("billId" to billId, "billNumber" to "18810177200000000077", "hash" to ""))
        // reInit loads the bill asynchronously, so amountData stays null until the server's answer
        // has been mapped.
        waitUntil { vm.billStatus.value.amountData != null }
        val amount = vm.billStatus.value.amountData!!
        // amount carries the sum to pay and discount the sum without the discount: 500 and 1000
        // from the attributes above.
        assertEquals(listOf(500.0, 1000.0), listOf(amount.amount, amount.discount))
        // The date 2030-01-20 is shown as 20.01.2030. The condition text doubles as the failure
        // message, so a mismatch prints what was shown.
        assertTrue(amount.discountCondition, amount.discountCondition.contains("20.01.2030"))
        assertEquals("Штраф ГИБДД", vm.titleFlow.value)

        // Pay: the fine and its ways to pay are loaded for the pay screen, and the ways to pay are offered
        vm.pay()
        // pay() loads the fine before it shows anything, so the test waits for the dialog tagged
        // OTHER_PAY_VARIANTS to be added.
        waitUntil { activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS") != null }
        // The pay data in storage must hold exactly this one fine, in the form the pay screen
        // reads.
        assertEquals(listOf(billId), storage.getPayData()!!.map { it.billId })
        val dialog = activity.supportFragmentManager.findFragmentByTag("OTHER_PAY_VARIANTS") as OtherPayVariantsDialog
        // The dialog is told by its PAY_VARIANTS_BILL_TYPE argument that it offers ways to pay a
        // fine.
        assertEquals(BillType.FINE, dialog.requireArguments().getParcelable<BillType>("PAY_VARIANTS_BILL_TYPE"))
    }
}
