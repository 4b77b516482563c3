/*
 * Runs the payment sheet activity under Robolectric against a stub server and checks the result
 * that the pay contract parses back from it. JUnit builds a new instance for each test, so each
 * test starts its own server, and the server is stopped after the test. Before initializing the
 * library, the checkout tests point it at that server. The pay helper builds the sheet from the
 * contract's intent and pumps the main looper until the activity finishes. It then turns the
 * activity's result code and intent into a result. A separate test checks that a polling helper
 * returns without waiting out its retry interval.
 */
package com.yandex.pay.core

import android.os.Looper.getMainLooper
import com.yandex.pay.core.data.Amount
import com.yandex.pay.core.data.AuthMethod
import com.yandex.pay.core.data.CardNetwork
import com.yandex.pay.core.data.Gateway
import com.yandex.pay.core.data.GatewayMerchantID
import com.yandex.pay.core.data.Merchant
import com.yandex.pay.core.data.MerchantID
import com.yandex.pay.core.data.Order
import com.yandex.pay.core.data.OrderDetails
import com.yandex.pay.core.data.OrderID
import com.yandex.pay.core.data.OrderItem
import com.yandex.pay.core.data.PaymentMethod
import com.yandex.pay.core.data.PaymentMethodType
import com.yandex.pay.core.ui.MainActivity
import com.yandex.xplat.common.PollingFixedIntervalStrategy
import com.yandex.xplat.common.PollingOptions
import com.yandex.xplat.common.PollingStep
import com.yandex.xplat.common.resolve
import com.yandex.xplat.common.resultValue
import com.yandex.xplat.common.startSuccessResultPolling
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import stubs.server.WalletArea
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class PaymentSheetTest {

    private val server = StubServer().start()
    private val app = RuntimeEnvironment.getApplication()
    private val contract = OpenYandexPayContract()

    @After
    fun stop() = server.stop()

    private fun details(orderId: String) = OrderDetails(
        Merchant(MerchantID.from("merchant"), "Merchant", "https://merchant.example"),
        Order(OrderID.from(orderId), Amount.from("1500.00"), items = listOf(OrderItem("Fine", Amount.from("1500.00")))),
        listOf(PaymentMethod(listOf(AuthMethod.PanOnly), PaymentMethodType.Card, Gateway.from("gateway"),
            listOf(CardNetwork.Visa, CardNetwork.MIR), GatewayMerchantID.from("merchant:1"))),
    )

    /** Opens the sheet as the contract does ([rotated]: re-created at once, as on rotation) and returns the result the contract reads back. */
    private fun pay(orderId: String, rotated: Boolean = false): YandexPayResult {
        val sheet = Robolectric.buildActivity(MainActivity::class.java, contract.createIntent(app, details(orderId))).create()
        // With rotated set, the activity is re-created right after create, while requests started
        // by the first instance may still be running; the result is then read from the new
        // instance.
        val activity = (if (rotated) sheet.recreate() else sheet).get()
        val deadline = System.currentTimeMillis() + 5_000
        // Idles the main looper every 10 ms so that posted callbacks run, and fails after five
        // seconds if the activity never finishes.
        while (!activity.isFinishing) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
        val shadow = shadowOf(activity)
        return contract.parseResult(shadow.resultCode, shadow.resultIntent)
    }

    @Test
    fun checkoutIsDeclinedUntilTheWalletApprovesTheOrderThenReturnsItsToken() {
        YandexPayLib.backendUrl = server.baseUrl
        YandexPayLib.initialize(app, YandexPayLibConfig(YandexPayEnvironment.PROD, false))

        val declined = pay("order-1")
        // The wallet area has not approved order-1 yet, so the sheet ends with an internal
        // failure.
        assertEquals(YandexPayResult.Failure.Internal::class, declined::class)

        server.area<WalletArea>().approve("order-1")
        val paid = pay("order-1") as YandexPayResult.Success
        // The token returned through the contract must be the one the stub stored for this order.
        assertEquals(server.area<WalletArea>().tokens["order-1"], paid.paymentToken.toString())
        assertEquals(CardNetwork.Visa, paid.cardNetwork)
        assertEquals("1111", paid.lastFourDigits)
    }

    @Test
    fun aSheetRecreatedWhileItsRequestsRunReturnsTheirToken() {
        YandexPayLib.backendUrl = server.baseUrl
        YandexPayLib.initialize(app, YandexPayLibConfig(YandexPayEnvironment.PROD, false))
        server.area<WalletArea>().approve("order-2")

        val paid = pay("order-2", rotated = true) as YandexPayResult.Success
        assertEquals(server.area<WalletArea>().tokens["order-2"], paid.paymentToken.toString())
    }

    @Test
    fun aPollWaitingItsIntervalHoldsNoThread() {
        val attempts = AtomicInteger()
        // The first attempt answers with a retry step, and the fixed interval before the next
        // attempt is 60 seconds.
        startSuccessResultPolling({ resolve(attempts.incrementAndGet()) }, { resultValue(PollingStep.retry) },
            PollingOptions(2, PollingFixedIntervalStrategy(60_000), null, null))
        // Exactly one attempt has run by the time the call returns, so waiting for the next
        // attempt did not block this thread.
        assertEquals(1, attempts.get())
    }
}
