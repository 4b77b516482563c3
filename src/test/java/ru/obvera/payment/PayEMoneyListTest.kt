/*
 * Checks the e-wallet operator list against a storage that holds a phone option and an e-wallet
 * option. `reInit` with a bill id loads the list through `GetEMoneyListUseCase`. `payWithVariant`
 * hands the picked operator to `SetEMoneyOperatorUseCase`, which writes the matching option into
 * the `PayContract`, and a navigate call with a `PayRoute` follows. Both steps finish
 * asynchronously, so the test waits first on the view model's result and then on the contract.
 */
package ru.obvera.payment

import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.resource.Resource
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.data.payOptions.PayOptionType
import ru.obvera.payment.navigation.PayRoute
import ru.obvera.payment.presentation.viewmodel.pay.PayEMoneyListViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment.usecase.GetEMoneyListUseCase
import ru.obvera.payment.usecase.SetEMoneyOperatorUseCase
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.fns.PaySystem
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class PayEMoneyListTest : PaymentTestBase() {

    @Test
    fun `the e-wallet list shows only the bills' e-wallet operators, the chosen one becomes the way to pay`() {
        // This is the only option of the e-money group; its title is the one expected in the list,
        // and its 4.5 fee must survive unchanged, since the route's option is compared to this
        // object.
        val wallet = PayOption(null, null, PayMethodGroup(PayVariantType.EMONEY), null, 300.0, 4.5, PayMethod("EMONEY"), PaySystem("YOOMONEY", "ЮMoney"), null)
        val phone = PayOption(null, null, PayMethodGroup(PayVariantType.MPHONE), null, 300.0, null, PayMethod("MPHONE"), PaySystem("MTS", "МТС"), null)
        // The phone option comes first, so a one-entry list shows the filter dropped it rather
        // than the list simply taking the first option.
        val storage = PayStorage().apply { payOptions = listOf(phone, wallet) }
        val contract = PayContract()
        val model = PayEMoneyListViewModel(
            GetEMoneyListUseCase(storage), SetEMoneyOperatorUseCase(contract), coordinator, AnalyticsManager(ProfilePrefs(app))
        )

        // The bill id 7 enters only through this bundle key and must come back as the route's
        // `billIds`.
        model.reInit(bundleOf("billsNumbersLongArray" to longArrayOf(7L)))
        waitUntil { model.result.value is Resource.Success }
        val operators = (model.result.value as Resource.Success).data
        assertEquals(listOf("ЮMoney"), operators.map { it.title })

        model.payWithVariant(operators.single())
        waitUntil { contract.selectedPayOption.value != null }
        assertEquals(wallet, contract.payOptions().value!!.option())
        // Exactly one navigate call is expected, and it has exactly one argument, the route;
        // `single` throws otherwise.
        val route = navigation.single { it.first == "navigate" }.second.single() as PayRoute
        assertEquals(listOf(listOf(7L), PayOptionType.EMONEY, wallet), listOf(route.billIds, route.payOptionType, route.payOption))
    }
}
