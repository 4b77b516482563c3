/*
 * Tests the check and paid-bill view models directly, without a screen, wired to the base's
 * repository, coordinator and app resources. Each check is opened by subscribing to its state
 * flows and then re-initialising it as a mono card payment. The tests then wait until the flows
 * leave their initial values. One PrePayProcessor is shared by all view models in a test and
 * collects the numbers of paid bills to hide from lists. The paid view model clears it and leaves
 * its refresh flag set.
 */
package ru.obvera.payment

import androidx.core.os.bundleOf
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.presentation.viewmodel.billsDetails.PaidViewModel
import ru.obvera.payment.presentation.viewmodel.pay.CheckViewModel
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient

@RunWith(RobolectricTestRunner::class)
class CheckTest : PaymentTestBase() {

    /**
     * Shared, so the bill numbers that a check adds can be read after it opens.
     */
    private val prePay = PrePayProcessor(repository, PayStorage())

    /**
     * The repository can be swapped to run the same check as another client.
     */
    private fun check(repository: PaymentRepository = this.repository) = CheckViewModel(
        { app.resources }, PayContract(), coordinator, PaymentHistoryUseCase(repository), PaymentDetailStorage(), prePay,
        AnalyticsManager(ProfilePrefs(app)), PaymentPrefs(app)
    )

    private fun CheckViewModel.open(paymentId: String) {
        // The flows are subscribed before reInit, and the tests keep that order.
        subscribe(titleState, amountState, dateState, singlePaymentFlag)
        reInit(bundleOf("paymentMonoMultiType" to "mono", "paymentId" to paymentId, "PAYMENT_METHOD" to "BANK_CARD"))
    }

    @Test
    fun `the check of a paid bill shows its status, the total with the fee and hides the bill from the lists`() {
        val paymentId = paidBill("18810177200000000001", 500.0)
        val check = check()
        check.open(paymentId)
        // The flows start empty or at a placeholder ("0 ₽", "Платежи"), so the wait skips those
        // values.
        waitUntil { check.amountState.value !in listOf("", "0 ₽") && check.titleState.value !in listOf("", "Платежи") }

        assertEquals("Платёж: оплачено", check.titleState.value)
        assertEquals("505 ₽", check.amountState.value)
        assertTrue(check.dateState.value.startsWith("Штраф от "))
        assertTrue(check.singlePaymentFlag.value)
        // Opening the paid check hides its bill number from the lists.
        assertEquals(setOf("18810177200000000001"), prePay.hiddenBillNumbers)

        // The close icon (and Back) leaves the check
        check.clearPrePay()
        // clearPrePay ends with a closeFlow call to the coordinator.
        assertEquals("closeFlow", navigation.last().first)
    }

    @Test
    fun `a fractional total keeps its kopecks and a failed request opens the rejected screen`() {
        val check = check()
        check.open(paidBill("18810177200000000002", 3876.4))
        // 3876.4 plus 1 % (38.764) is 3915.164, shown as "3 915,16 ₽" with a space between
        // thousands and a comma before the kopecks.
        waitUntil { check.amountState.value !in listOf("", "0 ₽") }
        // 3876.4 + 1 % fee
        assertEquals("3 915,16 ₽", check.amountState.value)

        // A second repository over its own StubClient on the same server; its request for payment
        // "1" fails.
        val stranger = check(repository(StubClient(server)))
        stranger.open("1")
        waitUntil { navigation.isNotEmpty() }
        val (method, args) = navigation.single()
        assertEquals("openErrorScreen", method)
        // The error screen gets its title as the first argument and its message as the sixth.
        assertEquals(listOf("Платёж отклонён", "Деньги не списаны. Попробуйте оплатить ещё раз"), listOf(args[0], args[5]))
    }

    @Test
    fun `a paid bill's screen shows the first bill with its type and date, and closing it clears the hidden bills`() {
        val paymentId = paidBill("18810177200000000055", 750.0)
        // The paid view model reads bills from storage, so the storage gets the server's current
        // list.
        val storage = PayStorage().apply { payDataList = runBlocking { repository.getBills(null).data!!.response!!.bills!! } }
        // The bill number is added beforehand so that clearPayState has something to remove.
        val paid = PaidViewModel({ app.resources }, storage, coordinator, prePay.apply { add("18810177200000000055") })
        paid.reInit(bundleOf("paymentErrorShowBackButton" to true))

        // The bill was issued during this test, so its date is today in dd.MM.yyyy.
        val today = SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(Date())
        assertEquals(listOf("Штраф от $today", "18810177200000000055", 750.0, true),
            listOf(paid.dateFlow.value, paid.billNumberFlow.value, paid.amountFlow.value, paid.backButtonFlow.value))
        // The paid ids hold the one payment, with its id as a number.
        assertEquals(listOf(paymentId.toLong()), paid.paidIdsFlow.value.map { it.id })
        paid.clearPayState()
        // Clearing empties the hidden numbers and asks for the lists to refresh.
        assertTrue(prePay.hiddenBillNumbers.isEmpty() && prePay.needRefresh)
        paid.close()
        assertEquals("close", navigation.last().first)
    }
}
