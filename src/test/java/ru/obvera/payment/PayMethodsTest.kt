/*
 * Exercises the ways to pay that the stub server offers for a bill through the real pay screen and
 * its widgets: a saved card through the 3-D Secure page, the wallet SDK's activity result, a
 * Google Pay result without data, an NFC card read and the phone-balance confirmation. It also
 * checks that two dialogs close when their activity is re-created. The helpers `bill`, `options`
 * and `payScreen` form the shared path: issue a bill on the stub area, fetch its options from the
 * repository, then mount `PayFragment` with one option in its arguments and wait for its widget.
 * Each test ends on the recorded navigation calls or on view model state.
 */
package ru.obvera.payment

import android.app.Activity
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.yandex.pay.core.OpenYandexPayContract
import com.yandex.pay.core.ui.MainActivity
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.presentation.view.dialogs.payDialogs.NfcDialog
import ru.obvera.payment.presentation.view.dialogs.payDialogs.OtherPayVariantsDialog
import ru.obvera.payment.presentation.view.pay.confirmation.Pay3dsFragment
import ru.obvera.payment.presentation.view.pay.payFragments.PayFragment
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.NewCardPayWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.OldCardWidget
import ru.obvera.payment.presentation.view.pay.payMethodWidgets.googlePayWidgets.GooglePayWidget
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.MobilePayConfirmViewModel
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.MobilePayWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.WalletArea

/** The ways to pay that the server offers for a bill, on the pay screen of the app's payment component. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class PayMethodsTest : PaymentTestBase() {

    /** A bill issued under [uin] and listed by the user: its id. */
    private fun bill(uin: String, amount: Double): Long = runBlocking {
        // Issuing and looking up use the same number; `single` fails if that number lists more
        // than one bill.
        area.issue(uin, amount)
        repository.getBillsByUin(uin, "").data!!.response.bills!!.single().billId
    }

    /** The server's ways to pay the bill [billId]. */
    private fun options(billId: Long): List<PayOption> = runBlocking { repository.getBills(listOf(billId)).data!!.response!!.payOptions!! }

    /** The pay screen of the bill [billId], opened with [option] as the app's navigator opens it. */
    private fun payScreen(billId: Long, option: PayOption) = PayFragment().apply {
        // The option travels in the bundle, so `bundleOf` must accept its type, otherwise it
        // throws `IllegalArgumentException`.
        arguments = bundleOf("billsNumbersLongArray" to longArrayOf(billId), "payOptionKey" to option, "reinitVM" to true)
        // `commitNow` attaches the screen at once, so its child fragment manager exists for the
        // wait below.
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, this).commitNow()
        // The widget is a child fragment tagged `PAY_WIDGET`; its view exists only after the
        // screen has picked the widget for the given option.
        waitUntil { childFragmentManager.findFragmentByTag("PAY_WIDGET")?.view != null }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap sooner than a double tap after start is dropped
    }

    @Test
    fun `a bill's ways to pay are the server's - the saved card, the wallets, e-money and the phone - and the saved card pays to its check`() {
        // Starts adding a card; the `Order_IDP` parameter of the response names the order that the
        // stub bank approves next.
        val payId = runBlocking { repository.addBankCard().data!!.response!!.params!!.single { it.name == "Order_IDP" }.value!! }
        // After the approval and the sum check below, the card is offered as a saved card, shown
        // as Visa •• 1111 in the list that follows.
        area.approve(payId, "4111111111111111")
        runBlocking { repository.checkCardSum(payId, "1.37") }
        val billId = bill("18810177200000000301", 500.0)

        // The sheet of the ways to pay loads the bill and offers each
        val sheet = OtherPayVariantsDialog({}, {}).apply { arguments = bundleOf("PAY_VARIANTS_BILL_ID" to billId) }
        // `show` commits asynchronously, so the wait below covers both the sheet's view and its
        // loaded variants.
        sheet.show(hostActivity.supportFragmentManager, "OTHER_PAY_VARIANTS")
        waitUntil { sheet.view != null && sheet.viewModel.mainVariants.value.isNotEmpty() }
        // The three groups are joined into a set, so the assertion ignores which group each way
        // lands in and in what order.
        val offered = with(sheet.viewModel) { mainVariants.value + secondaryVariants.value + otherVariants.value }.map { it.title }.toSet()
        assertEquals(setOf("Банковская карта", "Visa •• 1111", "Google Pay", "Samsung Pay", "Yandex Pay", "Электронные деньги", "С баланса телефона"),
            offered)

        // The saved card with its code: the order goes to the bank's page, and the bank's return opens the order's check
        val pay = payScreen(billId, options(billId).single { it.paymentInstrument != null })
        (pay.childFragmentManager.findFragmentByTag("PAY_WIDGET") as OldCardWidget).binding.cardNumberInput.editText.setText("123")
        // Lets the typed code settle on the main looper before the screen's availability is
        // checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The button is tapped only once `payInfoState` reports `available`.
        waitUntil { pay.viewModel.payInfoState.value.available }
        pay.binding.fpBtnPay.performClick()
        // `startRedirect` is the coordinator call that opens the bank page; the order exists at
        // the stub area by then.
        waitUntil { navigation.any { it.first == "startRedirect" } }
        val payment = area.payments(user.id).single()
        // The stub bank marks the order paid before the 3-D Secure screen sees its return URL.
        area.approve(payment.orderId)
        val bank = Pay3dsFragment().apply { arguments = bundleOf("reinitVM" to true) }
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, bank).commitNow()
        // `shouldOverrideUrl` must claim the return URL of the order's check, and doing so leads
        // the screen to navigate to the check.
        assertTrue(bank.viewModel.shouldOverrideUrl(Uri.parse(server.baseUrl + "acquiring/${payment.orderId}/check?status=ok")))
        // The last navigate call carries a `PaymentCheckRoute` whose `paymentId` is the server's
        // payment id as a string.
        assertEquals(payment.paymentId.toString(), (navigation.last { it.first == "navigate" }.second.single() as PaymentCheckRoute).paymentId)
    }

    @Test
    fun `the sheets of the ways to pay and of the NFC read, re-created with their activity without the callbacks they were given, close`() {
        // Evaluated for its side effect alone; the value is not used.
        hostActivity
        // The package manager reports NFC as present before the sheets are shown.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        // `showNow` adds the sheet synchronously; the empty lambdas are the callbacks that
        // re-creation does not carry over.
        OtherPayVariantsDialog({}, {}).showNow(controller.setup().get().supportFragmentManager, "OTHER_PAY_VARIANTS")
        NfcDialog().showNow(controller.get().supportFragmentManager, "NFC")
        // `recreate` destroys and rebuilds the activity, and the restored sheets come back without
        // the lambdas; the wait passes only once both tags are gone.
        controller.recreate()
        waitUntil { controller.get().supportFragmentManager.run { findFragmentByTag("OTHER_PAY_VARIANTS") == null && findFragmentByTag("NFC") == null } }
    }

    @Test
    fun `the wallet SDK's sheet pays the order the wallet approves, at the app's server, and the order's check opens`() {
        val billId = bill("18810177200000000302", 150.0)
        // `single` fails if the server offers no `YANDEX_PAY` option, or more than one.
        val pay = payScreen(billId, options(billId).single { it.payVariantType == PayVariantType.YANDEX_PAY })
        pay.getYandexPayButton()!!.performClick()
        // The button's click creates the order at the server and starts the SDK's activity for a
        // result, which Robolectric records instead of launching.
        waitUntil { shadowOf(hostActivity).peekNextStartedActivityForResult() != null }
        val payment = area.payments(user.id).single()
        // The stub wallet area approves the order, so the SDK activity can get a token for it.
        server.area<WalletArea>().approve(payment.orderId)

        // The sheet (the SDK's activity) takes the wallet's token for the order back to the pay screen
        val started = shadowOf(hostActivity).nextStartedActivityForResult
        // The SDK activity is built from the recorded intent and created; the wait below passes
        // once it finishes on its own with a result.
        val wallet = Robolectric.buildActivity(MainActivity::class.java, started.intent).create().get()
        waitUntil { wallet.isFinishing }
        // Hands the SDK activity's result back to the host, as the platform would after that
        // activity finishes.
        shadowOf(hostActivity).receiveResult(started.intent, shadowOf(wallet).resultCode, shadowOf(wallet).resultIntent)
        waitUntil { navigation.any { it.first == "navigate" } }
        // The token in the SDK result must equal the one the wallet area issued for this order;
        // the cast fails on any result other than `Success`.
        assertEquals(server.area<WalletArea>().tokens[payment.orderId],
            OpenYandexPayContract().parseResult(shadowOf(wallet).resultCode, shadowOf(wallet).resultIntent).let { (it as com.yandex.pay.core.YandexPayResult.Success).paymentToken.toString() })
        // The check route names the wallet by its `YANDEX_PAY` code and points at the order's
        // check URL on the stub server.
        assertEquals(PaymentCheckRoute(payment.paymentId.toString(), "YANDEX_PAY", server.baseUrl + "acquiring/${payment.orderId}/check"),
            navigation.single { it.first == "navigate" }.second.single())
    }

    @Test
    fun `a Google Pay result that carries no payment data is taken as a closed sheet`() {
        val billId = bill("18810177200000000305", 250.0)
        val pay = payScreen(billId, options(billId).single { it.payVariantType == PayVariantType.GOOGLE_PAY })
        (pay.childFragmentManager.findFragmentByTag("PAY_WIDGET") as GooglePayWidget).onPaymentSuccess(991, Activity.RESULT_OK, null)
        // `idle` runs the work posted by the result handler before `loading` is read.
        shadowOf(getMainLooper()).idle()
        // A null `loading` means no loader is left on after a result without payment data.
        assertNull(pay.viewModel.loading.value)
    }

    @Test
    fun `a card read over NFC fills the new card's number and date`() {
        val billId = bill("18810177200000000303", 300.0)
        // `first` is used because more than one option may count as a new card.
        val pay = payScreen(billId, options(billId).first { it.isNewCardPayOption() })
        val form = pay.childFragmentManager.findFragmentByTag("PAY_WIDGET") as NewCardPayWidget
        // NFC is reported present before the tap on the form's NFC button.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        form.binding.nfcButton.performClick()
        waitUntil { form.childFragmentManager.fragments.any { it is NfcDialog } }
        // Calls the sheet's `resultCallback` directly with a number and an expiry date, as a
        // finished read would.
        form.childFragmentManager.fragments.filterIsInstance<NfcDialog>().single().resultCallback("4111111111111111", "12/30")
        shadowOf(getMainLooper()).idle()
        // The number comes back in groups of four digits; the date comes back as given.
        assertEquals(listOf("4111 1111 1111 1111", "12/30"),
            listOf(form.binding.lvncEtCardNumber.editText.text.toString(), form.binding.tfExpireDate.editText.text.toString()))
    }

    @Test
    fun `paying from the phone's balance, the confirmation names the number its operator's SMS comes from`() {
        val billId = bill("18810177200000000304", 400.0)
        val phone = options(billId).first { it.payVariantType == PayVariantType.MPHONE }
        val bills = runBlocking { repository.getBills(listOf(billId)).data!!.response!!.bills!! }
        // The contract and storage are filled by hand with the bill and the phone option, so the
        // widget model starts with the phone already chosen.
        val contract = PayContract().apply { setPayData(bills); selectedPayOption.value = phone }
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(phone) }
        val widget = MobilePayWidgetViewModel(
            NewCardPaymentHelper(contract), { app.resources }, storage, contract, repository, PaymentHelper(), DeviceInfo(), coordinator,
            PayWidgetErrorProcessor { app.resources }, AnalyticsManager(ProfilePrefs(app)), DoPayRequestUseCase(repository)
        ).apply { reInit(Bundle()) }
        // The wait passes once `phoneFlow` holds more than two characters.
        waitUntil { contract.phoneFlow.value.length > 2 }
        widget.submitPayment()
        // `submitPayment` ends in a `sendPayEvent` call to the coordinator, which the confirmation
        // below reads.
        waitUntil { navigation.any { it.first == "sendPayEvent" } }

        // The confirmation as the app's coordinator opens it, with the way to pay's operator
        val confirm = MobilePayConfirmViewModel({ app.resources }, storage, coordinator, contract, PaymentHelper(), DoPayRequestUseCase(repository),
            AnalyticsManager(ProfilePrefs(app)))
        // Index 5 of the recorded `sendPayEvent` arguments is taken as the operator's system code;
        // the phone number here is fixed.
        confirm.reInit(bundleOf("mobileSystemCode" to navigation.single { it.first == "sendPayEvent" }.second[5], "mobileNumber" to "+7(900)0000000"))
        // For this code, the SMS sender shown is the operator's number string formatted into
        // `payment_mobile_sms_from_number_f`.
        assertEquals(app.getString(R.string.payment_mobile_sms_from_number_f, app.getString(R.string.payment_mobile_mts_number)),
            confirm.smsFromNumberFlow.value)
    }
}
