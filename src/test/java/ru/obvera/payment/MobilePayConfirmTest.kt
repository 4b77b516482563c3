/*
 * Checks the mobile-payment confirmation view model for one issued 500.0 bill paid with an MTS
 * phone option. After reInit with the operator, number and title, a countdown message shows and
 * resending is blocked. After 11 seconds of main-looper time, resending is allowed and the message
 * turns into the repeat action text. submitPayment then creates one payment on the stubs server
 * from the digits of the formatted number, and the countdown text changes again.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import androidx.core.os.bundleOf
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.core.state.PaymentHelper
import ru.obvera.payment.data.MobileOperator
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.MobilePayConfirmViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.fns.PaySystem
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class MobilePayConfirmTest : PaymentTestBase() {

    @Test
    fun `the operator's SMS confirmation counts down, then sends the order from the same number again`() {
        area.issue("18810177200000000088", 500.0)
        // The bills are first fetched by UIN and then listed; that list fills both the contract
        // and the storage. The !! chain fails the test if any level of the answer is null.
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000088", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        // A phone option whose group and method are MPHONE and whose system is MTS, for the bill's
        // full 500.0.
        val phone = PayOption(null, null, PayMethodGroup(PayVariantType.MPHONE), null, 500.0, null, PayMethod("MPHONE"), PaySystem("MTS", "МТС"), null)
        val contract = PayContract().apply { setPayData(bills); payOptionFlow.value = MobileOperator(phone) }
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(phone) }
        val model = MobilePayConfirmViewModel(
            { app.resources }, storage, coordinator, contract, PaymentHelper(), DoPayRequestUseCase(repository), AnalyticsManager(ProfilePrefs(app))
        )

        // Opened as the coordinator's sendPayEvent opens it: the countdown runs before a repeat is allowed
        model.reInit(bundleOf("mobileSystemCode" to "MTS", "mobileNumber" to "+7 (912) 345-67-89", "mobileTitle" to "Штраф"))
        // The format string is filled with an empty value and its trailing space trimmed. Only its
        // fixed prefix is compared, whatever remaining time the message shows.
        assertTrue(model.timerMessageFlow.value.startsWith(app.getString(R.string.payment_mobile_repeat_message_f, "").trimEnd()))
        assertEquals(false, model.canResendFlow.value)
        // Eleven seconds of looper time is enough for the countdown to run out, so it must last no
        // longer than that.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(11))
        val repeat = app.getString(R.string.payment_mobile_repeat_action_description)
        assertEquals(listOf(true, repeat), listOf(model.canResendFlow.value, model.timerMessageFlow.value))

        // Sent again: the stubs server takes a new order from that number, and the countdown starts over
        model.submitPayment()
        // The message leaving the repeat text shows that the countdown restarted after the send.
        waitUntil { model.timerMessageFlow.value != repeat }
        // single() also proves exactly one payment was made. The phone is stored as the ten digits
        // after +7, so "+7 (912) 345-67-89" becomes "9123456789".
        assertEquals(listOf(500.0, "MPHONE", "9123456789"), area.payments(user.id).single().let { listOf(it.amount, it.method, it.phone) })
    }
}
