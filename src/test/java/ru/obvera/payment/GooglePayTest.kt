/*
 * Checks paying a fine with Google Pay through GooglePayWidgetViewModel. WalletHostActivity stands
 * in as the host and records the result of the wallet sheet. The view model is given one
 * PayContract and one PayStorage holding the same bill and Google Pay option. The test first
 * closes the sheet and checks that the order made is unpaid. It then approves a card and passes
 * the sheet's payment data to handleJsonResponse, expecting the order to be paid and a
 * PaymentCheckRoute to be navigated to.
 */
package ru.obvera.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.common.processing.threeds.Processor3ds
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.presentation.widgets.googlepay.GooglePayWidgetErrorProcessor
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.googlePayWidgets.GooglePayWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

/** The activity that hosts the pay screen: it is handed the Google Pay sheet's result. */
class WalletHostActivity : AppCompatActivity() {
    /**
     * Holds the last result code and data, or null until a result arrives; the test clears it
     * before each submit so that a wait sees only the new result.
     */
    var result: Pair<Int, Intent?>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate so that the AppCompat base has a theme from the
        // start.
        setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        super.onCreate(savedInstanceState)
    }

    /**
     * The annotation is there because the overridden onActivityResult is deprecated.
     */
    @Deprecated("the sheet's result")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the code and data are kept; the request code is not checked.
        result = resultCode to data
    }
}

/**
 * No application is configured here, unlike the screen tests.
 */
@RunWith(RobolectricTestRunner::class)
class GooglePayTest : PaymentTestBase() {

    /**
     * A closed sheet must leave the order unpaid; an approved card's token must pay it and open
     * the check for that payment and method.
     */
    @Test
    fun `Google Pay - the order is made, the sheet's token pays it at the bank and the order's check opens, a closed sheet pays nothing`() {
        // Issues the 200 fine that both submits try to pay.
        area.issue("18810177200000000077", 200.0)
        // The search by UIN runs before the list is read, and it is the list from getBills(null)
        // that contract and storage are given.
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000077", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        // The option's group and method are Google Pay, and its 200 matches the fine's sum.
        val gpay = PayOption(null, null, PayMethodGroup(PayVariantType.GOOGLE_PAY), null, 200.0, null, PayMethod("GOOGLE_PAY"), null, null)
        // The contract holds the bills, the selected Google Pay option and a custom amount of 200,
        // the same as in storage.
        val contract = PayContract().apply { setPayData(bills); selectOption(gpay); customAmount.value = 200.0 }
        // Storage holds the same bills and the same single option.
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(gpay) }
        // The host's onActivityResult is where the sheet's outcome is read.
        val host = Robolectric.buildActivity(WalletHostActivity::class.java).setup().get()
        // reInit gets an empty bundle, so the view model starts from the contract and storage
        // alone.
        val wallet = GooglePayWidgetViewModel(
            { host }, NewCardPaymentHelper(contract), { app.resources }, storage, contract, repository, PaymentHelper(), DeviceInfo(), coordinator,
            GooglePayWidgetErrorProcessor { app.resources }, Processor3ds(coordinator, storage, PayUrlProcessor(coordinator, contract)),
            AnalyticsManager(ProfilePrefs(app)), DoPayRequestUseCase(repository)
        ).apply { reInit(Bundle()) }

        // The payer closes the sheet: nothing is paid
        wallet.submitPayment()
        // submitPayment returns before the sheet answers, so the test waits for the result on the
        // host.
        waitUntil { host.result != null }
        assertEquals(Activity.RESULT_CANCELED, host.result!!.first)
        // An order exists, since single() finds exactly one payment for the user, but its paidAt
        // is null.
        assertNull(area.payments(user.id).single().paidAt)

        // The payer approves a card: its token pays the new order, and the order's check opens
        PaymentsClient.approve("VISA", "1111")
        // Cleared so the next wait is for the second submit, not the first.
        host.result = null
        wallet.submitPayment()
        waitUntil { host.result != null }
        assertEquals(Activity.RESULT_OK, host.result!!.first)
        // The view model does not read the activity result itself; the test takes the PaymentData
        // from the result intent and passes its JSON in.
        wallet.handleJsonResponse(JsonParser.parseString(PaymentData.getFromIntent(host.result!!.second!!)!!.toJson()))
        // Succeeds once a navigate entry carries a single PaymentCheckRoute as its argument.
        waitUntil { navigation.any { it.first == "navigate" && it.second.single() is PaymentCheckRoute } }
        // After the second submit there may be more than one order, so the paid one is picked by a
        // non-null paidAt, and there must be exactly one.
        val paid = area.payments(user.id).single { it.paidAt != null }
        // The route must name the paid order's id as a string and GOOGLE_PAY as the method.
        assertEquals(listOf(paid.paymentId.toString(), "GOOGLE_PAY"),
            (navigation.last { it.first == "navigate" }.second.single() as PaymentCheckRoute).let { listOf(it.paymentId, it.method) })
    }
}
