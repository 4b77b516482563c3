/*
 * Drives OldCardWidgetViewModel for a saved bank card, with no screen, over a contract and storage
 * that hold one bill and that card. It checks the masked card number and CVV validation. The first
 * submit goes to the bank's 3-D Secure page, and afterwards the entered code is cleared and the
 * contract's error flag is set. A second submit makes a new order, which the test approves on the
 * server while polling, and the widget then calls the coordinator's showRejected with the bill's
 * sum.
 */
package ru.obvera.payment

import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.state.NewCardPaymentHelper
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.domain.PayAvailability
import ru.obvera.payment.errors.processing.widget.PayWidgetErrorProcessor
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.OldCardWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.fns.PaymentInstrument
import ru.obvera.payment_api.data.model.response.CardInfo
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class SavedCardTest : PaymentTestBase() {

    @Test
    fun `a saved card pays with its CVV - the bank's 3-D Secure page is opened with the order, an order the bank has taken is refused`() {
        area.issue("18810177200000000055", 500.0)
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000055", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        // The saved card option for 500.0, the same as the bill. Its instrument and card info are
        // taken as given.
        val saved = PayOption(null, null, PayMethodGroup(PayVariantType.BANK_CARD), PaymentInstrument("Visa •• 1111", "7"), 500.0, null,
            PayMethod("BANK_CARD"), null, CardInfo("41111122", "VISA", "Банк"))
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(saved) }
        val contract = PayContract().apply {
            // The contract gets the bills, the selected card and a custom amount equal to the
            // bill's sum. Its pay availability is built for bank cards.
            setPayData(bills); selectOption(saved); customAmount.value = 500.0
            payAvailability.value = PayAvailability.of(PayVariantType.BANK_CARD, SamsungPayController(app))
        }
        // The first argument throws if it is ever called. reInit gets an empty bundle, so no saved
        // state is restored.
        val card = OldCardWidgetViewModel(
            { error("no hint") }, PayUrlProcessor(coordinator, contract), PaymentPrefs(app), NewCardPaymentHelper(contract), { app.resources },
            storage, contract, repository, PaymentHelper(), DeviceInfo(), coordinator, PayWidgetErrorProcessor { app.resources },
            AnalyticsManager(ProfilePrefs(app)), DoPayRequestUseCase(repository)
        ).apply { reInit(Bundle()) }
        // Keeps both flows collected on the main thread, as a screen would. The collectors are
        // cancelled in stop().
        subscribe(card.maskedCardNumber, card.cvvValid)

        // The card as the payer saved it; its code is needed unless the card is saved without one
        waitUntil { card.maskedCardNumber.value.isNotEmpty() }
        // The saved number is shown in groups of four, with bullets for the hidden digits.
        assertEquals("4111 11•• •••• 1111", card.maskedCardNumber.value)
        card.setCvvCode("12")
        // Two digits are too few, and cvvValid turns false.
        waitUntil { !card.cvvValid.value }
        card.setCvvCode("123")
        waitUntil { card.cvvValid.value }

        // The order is made with the saved card, and the bank asks for 3-D Secure: its page is opened for the order
        card.submitPayment()
        waitUntil { navigation.any { it.first == "startRedirect" } }
        val order = area.payments(user.id).single().orderId
        // The redirect goes to the server's acquiring page for this order, with 3-D Secure version
        // 2 stored.
        assertEquals(listOf(server.baseUrl + "acquiring/$order", 2), listOf(storage.redirectParams?.url, storage.version3ds))
        // After the redirect, the entered code is cleared and the contract shows its error state.
        assertEquals("", card.cvvCode.value)
        assertTrue(contract.isErrorVisible.value)

        // Paying again makes a new order; the bank has taken it before the card data reaches it: the payment is refused
        card.setCvvCode("123")
        card.submitPayment()
        // On each poll, any order other than the first that is still unpaid is approved on the
        // server. This makes the bank take the order before the card data reaches it, and the
        // widget is expected to answer with showRejected.
        waitUntil {
            area.payments(user.id).firstOrNull { it.orderId != order && it.paidAt == null }?.let { area.approve(it.orderId) }
            navigation.any { it.first == "showRejected" }
        }
        val rejected = navigation.last { it.first == "showRejected" }.second
        // Of the recorded arguments, the first is the rejection message and the fifth is the sum,
        // 500.0.
        assertEquals(listOf(app.getString(R.string.payment_rejected), 500.0), listOf(rejected[0], rejected[4]))
    }
}
