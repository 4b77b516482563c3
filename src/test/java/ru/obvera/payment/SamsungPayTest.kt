/*
 * Builds SamsungPayWidgetViewModel by hand, with no screen, over a contract and storage that hold
 * the user's bills and a single Samsung Pay option. It submits twice. While the wallet stub is not
 * ready, the first submit only raises the stub's activation counter and makes no payment on the
 * server. After SamsungPay.ready(), the second submit leads to one paid payment and a navigate
 * call whose PaymentCheckRoute points at that order's check.
 */
package ru.obvera.payment

import com.samsung.android.sdk.samsungpay.v2.SamsungPay
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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
import ru.obvera.payment.errors.processing.widget.samsungpay.SamsungPayErrorProcessor
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.SamsungPayWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class SamsungPayTest : PaymentTestBase() {

    @Test
    fun `Samsung Pay - a wallet not set up is sent to its set-up, a ready one pays the order on its sheet and the order's check opens`() {
        area.issue("18810177200000000088", 250.0)
        // The search by UIN runs first. The list from getBills(null) is then used as the pay data
        // for both the contract and the storage.
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000088", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        // A Samsung Pay option for 250.0, the same sum as the bill issued above.
        val wallet = PayOption(null, null, PayMethodGroup(PayVariantType.SAMSUNG_PAY), null, 250.0, null, PayMethod("SAMSUNG_PAY"), null, null)
        val contract = PayContract().apply { setPayData(bills); selectedPayOption.value = wallet }
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(wallet) }
        // The first argument throws if it is ever called, so the test fails if these paths ask for
        // an activity.
        val widget = SamsungPayWidgetViewModel(
            { error("no activity needed") }, NewCardPaymentHelper(contract), { app.resources }, storage, contract, repository,
            PaymentHelper(), DeviceInfo(), PayUrlProcessor(coordinator, contract), SamsungPayErrorProcessor { app.resources }, coordinator,
            SamsungPayController(app), AnalyticsManager(ProfilePrefs(app)), DoPayRequestUseCase(repository)
        )

        // The wallet is not set up: the payer is sent to its set-up, no order is made
        val setUps = SamsungPay.activationOpened
        widget.submitPayment()
        assertEquals(setUps + 1, SamsungPay.activationOpened)
        // No order reaches the server while the wallet is not set up.
        assertTrue(area.payments(user.id).isEmpty())

        // Set up and approved: the order is made, the sheet's credential pays it, the order's check opens
        SamsungPay.ready()
        widget.submitPayment()
        // The second submit finishes on the main looper, which waitUntil keeps running.
        waitUntil { navigation.any { it.first == "navigate" } }
        val payment = area.payments(user.id).single()
        assertNotNull(payment.paidAt)
        val check = navigation.single { it.first == "navigate" }.second.single() as PaymentCheckRoute
        // The route carries the payment id as a string, the method "SPAY", and a return URL built
        // from the server's base URL and the order id.
        assertEquals(listOf(payment.paymentId.toString(), "SPAY", server.baseUrl + "acquiring/${payment.orderId}/check"),
            listOf(check.paymentId, check.method, check.returnUrl))
    }
}
