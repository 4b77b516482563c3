/*
 * Checks that the mobile variants view model lists only the phone pay options from storage, in
 * storage order. It also checks that choosing one sets it on the contract and starts the payment
 * with the bill numbers the view model was opened with.
 */
package ru.obvera.payment

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.presentation.viewmodel.pay.payMethodWidgets.mobile.MobileVariantsFragmentViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.GetMobileOperatorsUseCase
import ru.obvera.payment.usecase.SetMobileOperatorUseCase
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.fns.PaySystem
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class MobileVariantsTest : PaymentTestBase() {

    /**
     * Builds a 400.0 pay option with only the group, the method and the system filled in; every
     * other position is null.
     */
    private fun option(type: PayVariantType, method: String, code: String, name: String) =
        PayOption(null, null, PayMethodGroup(type), null, 400.0, null, PayMethod(method), PaySystem(code, name), null)

    @Test
    fun `the operators are the phone ways to pay, and the chosen one pays the bills from the phone`() {
        val mts = option(PayVariantType.MPHONE, "MPHONE", "MTS", "МТС")
        val beeline = option(PayVariantType.MPHONE, "MPHONE", "BEELINE", "Билайн")
        // A bank card option comes first, so the test proves it is filtered out, not merely that
        // the list is non-empty.
        val storage = PayStorage().apply { payOptions = listOf(option(PayVariantType.BANK_CARD, "BANK_CARD", "VISA", "Visa"), mts, beeline) }
        val contract = PayContract()
        val vm = MobileVariantsFragmentViewModel(coordinator, SetMobileOperatorUseCase(contract), GetMobileOperatorsUseCase(storage),
            AnalyticsManager(ProfilePrefs(app)))
        // The bill ids 11 and 12 given here come back as Longs in the startPayment call.
        vm.reInit(bundleOf("billsNumbersLongArray" to longArrayOf(11, 12)))
        waitUntil { vm.mobileOperators.value.isNotEmpty() }
        assertEquals(listOf("МТС", "Билайн"), vm.mobileOperators.value.map { it.name })

        // Index 1 is Билайн, the second phone option.
        vm.selectMobileOperator(vm.mobileOperators.value[1])
        waitUntil { navigation.isNotEmpty() }
        assertEquals(beeline, contract.selectedPayOption.value)
        // single() proves that choosing made exactly one coordinator call. Its arguments are the
        // bill ids, the MPHONE option type, the BEELINE system code and true.
        assertEquals("startPayment" to listOf(listOf(11L, 12L), PayOptionType.MPHONE, "BEELINE", true), navigation.single())
    }
}
