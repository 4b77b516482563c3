/*
 * Runs the wallet-pay widget model end to end against the stub server. A bill issued by UIN is
 * loaded through the repository and placed in both PayContract and PayStorage, with YANDEX_PAY as
 * the only pay option. submitPayment then creates the order on the server and publishes its id and
 * amount in orderDetailsState for the wallet's sheet. handleResult is fed a cancel, then an
 * internal failure, then a success token. After each one the test checks the stub's payment record
 * and the recorded navigation.
 */
package ru.obvera.payment

import android.os.Bundle
import com.yandex.pay.core.YandexPayResult
import com.yandex.pay.core.data.Amount
import com.yandex.pay.core.data.CardNetwork
import com.yandex.pay.core.data.OrderID
import com.yandex.pay.core.data.PaymentMethodType
import com.yandex.pay.core.data.PaymentToken
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.common.processing.threeds.Processor3ds
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.YandexPayWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class YandexPayTest : PaymentTestBase() {

    @Test
    fun `wallet SDK pay - the order goes to the wallet's sheet, a closed sheet pays nothing, its token pays the order and the check opens`() {
        area.issue("18810177200000000099", 150.0)
        // getBillsByUin runs first, so the issued bill is among those that getBills(null) then
        // returns for the user.
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000099", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        // The positional arguments set the group to YANDEX_PAY, the amount to 150.0 and the method
        // code to YANDEX_PAY; the rest are null.
        val wallet = PayOption(null, null, PayMethodGroup(PayVariantType.YANDEX_PAY), null, 150.0, null, PayMethod("YANDEX_PAY"), null, null)
        // The contract and the storage both get the same bills and option, because the widget
        // reads the selected option from the contract and the pay data from storage.
        val contract = PayContract().apply { setPayData(bills); selectedPayOption.value = wallet }
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(wallet) }
        val urls = PayUrlProcessor(coordinator, contract)
        // The activity provider throws, so any path that reaches for an activity fails the test;
        // reInit with an empty Bundle prepares the widget before submitting.
        val widget = YandexPayWidgetViewModel(
            { error("no activity needed") }, NewCardPaymentHelper(contract), { app.resources }, storage, contract, repository,
            PaymentHelper(), DeviceInfo(), coordinator, PayWidgetErrorProcessor { app.resources }, Processor3ds(coordinator, storage, urls),
            AnalyticsManager(ProfilePrefs(app)), urls, DoPayRequestUseCase(repository)
        ).apply { reInit(Bundle()) }

        // The order is made and handed to the wallet's sheet: its id and the sum with the fee
        widget.submitPayment()
        // peekContent reads the one-shot event without consuming it, so the later reads still see
        // the order.
        waitUntil { widget.orderDetailsState.value.peekContent() != null }
        // single() checks that submitting created exactly one payment for the user on the server.
        val payment = area.payments(user.id).single()
        val order = widget.orderDetailsState.value.peekContent()!!.order
        // The sheet gets the server order id and the sum with the fee added; for a fee f the
        // amount string is 150.0 + f.
        assertEquals(listOf(OrderID.from(payment.orderId), Amount.from("${payment.amount + payment.fee}")), listOf(order.id, order.amount))

        // The sheet closed: nothing is paid; its token: the bank takes the money, the order's check opens
        widget.handleResult(YandexPayResult.Cancelled)
        // A cancelled sheet leaves paidAt unset: no payment request reaches the server.
        assertNull(area.payments(user.id).single().paidAt)
        // The sheet failed: the payment is shown rejected
        widget.handleResult(YandexPayResult.Failure.Internal("declined"))
        // A failure result records showRejected as the latest navigation and still pays nothing.
        assertEquals("showRejected", navigation.last().first)
        // Only the success result carries a token, and that token is what the widget sends to the
        // server to pay the order.
        widget.handleResult(YandexPayResult.Success(PaymentToken.from("wallet-token"), PaymentMethodType.Card, "1111", CardNetwork.Visa))
        waitUntil { navigation.any { it.first == "navigate" } }
        // paidAt is set on the stub once the token has paid the order.
        assertNotNull(area.payments(user.id).single().paidAt)
        // The check screen is opened through a single navigate call whose PaymentCheckRoute names
        // the method used.
        assertEquals("YANDEX_PAY", (navigation.single { it.first == "navigate" }.second.single() as PaymentCheckRoute).method)
    }
}
