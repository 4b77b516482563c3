package ru.obvera.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel
import ru.obvera.payment.presentation.viewmodel.pay.PayViewModel.FeeState
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.SamsungPayController
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class PayScreenTest : PaymentTestBase() {

    private fun option(type: PayVariantType) = PayOption(null, null, PayMethodGroup(type), null, 500.0, null, PayMethod(type.name), null, null)

    @Test
    fun `the pay screen loads its bills, and shows the fee of the chosen way to pay once the server has counted it`() {
        area.issue("18810177200000000044", 500.0)
        val billId = runBlocking { repository.getBillsByUin("18810177200000000044", "").data!!.response.bills!!.single().billId }
        val storage = PayStorage()
        val contract = PayContract()
        val screen = PayViewModel(
            { error("no sheet of pay variants: the way to pay is given") }, PrePayProcessor(repository, storage), storage, contract, coordinator,
            repository, SamsungPayController(app), NetworkPrefs(app).apply {
                setServer(LoginMethod.Custom)
                customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
            }, CookiesForWebForm(Session(app)).apply {
                cookiesForWebForm = client.http.cookieJar.loadForRequest(server.baseUrl.toHttpUrl()).associate { it.name to it.value }
            }, AnalyticsManager(ProfilePrefs(app)),
            { app.resources }
        )
        subscribe(screen.feeState, screen.payInfoFlow)

        // The bill comes from the server; the card given to the screen is chosen, its fee is not counted yet
        screen.reInit(bundleOf("billsNumbersLongArray" to longArrayOf(billId), "payOptionKey" to option(PayVariantType.BANK_CARD)))
        waitUntil { storage.getReadyFlow().value && screen.sumText.value.isNotEmpty() && screen.feeState.value.state != FeeState.NONE }
        assertEquals(listOf(MoneyUtils.format(500.0), 1, PayVariantType.BANK_CARD, FeeState.CALCULATING),
            listOf(screen.sumText.value, screen.payDataList.value.size, screen.payOptions.value?.payVariantType, screen.feeState.value.state))

        // The bills' invoice downloads from the screen, which says so, and its loading goes away
        screen.handleDownloadRequest { _, _ -> }
        waitUntil { screen.snackBarEvent.value.content != null }
        assertEquals(listOf(R.string.pay_invoice_download_completed, null), listOf(screen.snackBarEvent.value.content!!.textRes, screen.loading.value))

        // The card's widget, once shown, counts the fee of the whole sum before any tap, and the pay button names the total;
        // paying a part asks it again, on the part
        contract.customAmount.value = 500.0
        newCard(contract, storage).reInit(Bundle())
        waitUntil { screen.feeState.value.state == FeeState.FEE }
        assertEquals(listOf(MoneyUtils.format(5.0), MoneyUtils.format(505.0), false, "Оплатить 505 ₽"),
            listOf(screen.feeAmount.value, screen.payTotal.value, screen.feeState.value.isMultiPay, screen.payButtonText.value))
        contract.customAmount.value = 200.0
        contract.partAmount.value = 200.0
        screen.updatePartPayment()
        waitUntil { contract.commissionAmount.value == 2.0 }
        assertEquals(listOf(true, MoneyUtils.format(202.0)), listOf(contract.partPaymentChanged.value, screen.payTotal.value))

        // Another way to pay: chosen, its fee not counted, so the screen shows the hint instead of a fee
        contract.selectOption(option(PayVariantType.MPHONE))
        waitUntil { screen.feeState.value.state == FeeState.HINT }
        assertEquals("", screen.feeAmount.value)
    }
}
