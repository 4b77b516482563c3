/*
 * Runs the e-wallet pay widget's view model against the test server for one issued bill. The bill
 * list, the chosen wallet option and the amount go into a shared PayContract and PayStorage before
 * the view model is built. reInit then picks the bill by its id. Submitting makes the order on the
 * server and records a redirect to the operator's page. The test rebuilds the expected URL and
 * params from the payment the server stored.
 */
package ru.obvera.payment

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.EMoneyWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.fns.PaySystem
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class EMoneyTest : PaymentTestBase() {

    @Test
    fun `an e-wallet pays on its operator's page - the order is made and the payer is sent there with it`() {
        area.issue("18810177200000000066", 300.0)
        // The bill is fetched by UIN so that it appears in the list returned by getBills.
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000066", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        // A wallet option for 300 whose fee of 4.5 is the one the contract reports below.
        val wallet = PayOption(null, null, PayMethodGroup(PayVariantType.EMONEY), null, 300.0, 4.5, PayMethod("EMONEY"), PaySystem("YOOMONEY", "ЮMoney"), null)
        // The contract holds the bills, the selected option and the custom amount that the view
        // model works from.
        val contract = PayContract().apply { setPayData(bills); selectOption(wallet); customAmount.value = 300.0 }
        // Storage gets the same bills and the single wallet option.
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(wallet) }
        val emoney = EMoneyWidgetViewModel(
            NewCardPaymentHelper(contract), { app.resources }, storage, contract, repository, PaymentHelper(), DeviceInfo(), coordinator,
            PayWidgetErrorProcessor { app.resources }, AnalyticsManager(ProfilePrefs(app)), DoPayRequestUseCase(repository)
        )

        // The way to pay chosen on the pay screen is the operator: paying is possible; the fee shown is the chosen way's
        emoney.reInit(bundleOf("billsNumbersLongArray" to longArrayOf(bills.single().billId)))
        // Paying is available, and the fee shown is the selected option's 4.5.
        assertEquals(listOf(true, 4.5), listOf(contract.payAvailability.value.available, contract.feeFlow().value))

        // The order is made, and the payer goes to the operator's page with the order and the operator
        emoney.submitPayment()
        // The order is made asynchronously, so the test waits for the redirect call.
        waitUntil { navigation.any { it.first == "redirect" } }
        // The one payment stored for the user gives the order id, amount and fee to expect.
        val payment = area.payments(user.id).single()
        val (url, params) = navigation.last { it.first == "redirect" }.second
        // Subtotal_P is the payment's amount plus its fee.
        assertEquals(server.baseUrl + "acquiring/${payment.orderId}?Order_IDP=${payment.orderId}&Subtotal_P=${payment.amount + payment.fee}&operator=YOOMONEY", url)
        // The redirect params repeat the order id under Order_IDP.
        assertEquals(payment.orderId, (params as Map<*, *>)["Order_IDP"])
        // The contract keeps the payment id as a string and shows the redirect message.
        assertEquals(listOf(payment.paymentId.toString(), app.getString(R.string.redirected_to_emoney)), listOf(contract.paymentId(), contract.errorMessage.value))
    }
}
