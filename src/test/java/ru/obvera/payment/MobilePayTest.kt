/*
 * Builds the phone-balance pay widget view model over one issued 400.0 bill and an MTS phone
 * option. It checks the pay option the widget shows, the user's prefilled number, the refusal of a
 * short number and the order the widget submits. The test and the view model share the contract:
 * the selected option is put on it before construction, and the test reads the phone number back
 * from it. Submitting creates a payment on the stubs server and a sendPayEvent call on the
 * coordinator that carries the number, the bill's UIN and the operator code.
 */
package ru.obvera.payment

import android.os.Bundle
import kotlinx.coroutines.flow.first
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
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.MobilePayWidgetViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.DoPayRequestUseCase
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.fns.PaySystem
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class MobilePayTest : PaymentTestBase() {

    @Test
    fun `paying from the phone balance - the operator of the way to pay, the user's number, checked in full, and the order with its fee`() {
        area.issue("18810177200000000066", 400.0)
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000066", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        val phone = PayOption(null, null, PayMethodGroup(PayVariantType.MPHONE), null, 400.0, null, PayMethod("MPHONE"), PaySystem("MTS", "МТС"), null)
        // The option is selected on the shared contract before the view model is built.
        val contract = PayContract().apply { setPayData(bills); selectedPayOption.value = phone }
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(phone) }
        val widget = MobilePayWidgetViewModel(
            NewCardPaymentHelper(contract), { app.resources }, storage, contract, repository, PaymentHelper(), DeviceInfo(), coordinator,
            PayWidgetErrorProcessor { app.resources }, AnalyticsManager(ProfilePrefs(app)), DoPayRequestUseCase(repository)
        )
        // Reads the pay button flow's first value while blocking the test thread, so it can be
        // polled inside waitUntil.
        fun payable() = runBlocking { widget.payButtonEnabled.first() }

        // The operator is the way to pay's; the number is the user's own, from the portal
        widget.reInit(Bundle())
        // Waits for both the option and the portal number; the number arrives as +7(900)0000000,
        // without spaces.
        waitUntil { widget.payOptionFlow.value != null && contract.phoneFlow.value == "+7(900)0000000" }
        // MTS maps to the МТС display name and the MTS operator icon.
        assertEquals(listOf("МТС", R.drawable.ic_operator_mts), widget.payOptionFlow.value!!.run { listOf(name, iconRes) })

        // A number short of its 11 digits cannot pay
        widget.setPhone("+7 (912) 345")
        // The message and the disabled button are waited for together, since both update
        // asynchronously.
        waitUntil { widget.phoneValidator.bottomMessage.value.text.isNotEmpty() && !payable() }
        assertEquals("Введите номер телефона полностью", widget.phoneValidator.bottomMessage.value.text)
        widget.setPhone("+7 (912) 345-67-89")
        // With all 11 digits, the pay button turns on.
        waitUntil { payable() }

        // Pay: the order is made from that number with the phone's fee of 2 %, the operator asks to confirm it
        widget.submitPayment()
        waitUntil { navigation.any { it.first == "sendPayEvent" } }
        val payment = area.payments(user.id).single()
        // The fee is 400.0 × 2 % = 8.0, and the phone is the ten digits after +7.
        assertEquals(listOf(400.0, 8.0, "MPHONE", "9123456789"), listOf(payment.amount, payment.fee, payment.method, payment.phone))
        // Positions 1, 3 and 5 of the sendPayEvent arguments hold the number as typed, the bill's
        // UIN and the operator code.
        assertEquals(listOf("+7 (912) 345-67-89", "18810177200000000066", "MTS"),
            navigation.single { it.first == "sendPayEvent" }.second.let { listOf(it[1], it[3], it[5]) })
    }
}
