/*
 * Makes a card order on the stubs server for one issued bill, puts its response into a pay
 * contract and its redirect parameters into storage, and then drives the 3-D Secure view model. It
 * checks the self-posting HTML form for version 2 and version 1 fields with URL-encoded values. It
 * also checks which URLs stay in the web view and which are overridden to navigate to the payment
 * check. Finally, the load-error dialog's positive button must cancel the payment.
 */
package ru.obvera.payment

import android.content.DialogInterface.BUTTON_POSITIVE
import android.net.Uri
import android.os.Bundle
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.payment.core.processing.url.PayUrlProcessor
import ru.obvera.payment.core.processor.url.RedirectUrlProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.navigation.PaymentCheckRoute
import ru.obvera.payment.presentation.viewmodel.pay.confirmation.Pay3dsViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.commision.RedirectParams
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.profile.ProfilePrefs

@RunWith(RobolectricTestRunner::class)
class Pay3dsTest : PaymentTestBase() {

    @Test
    fun `the bank's page is posted the order's 3-D Secure data, and its return to the order's check opens the check`() {
        val bill = area.issue("18810177200000000033", 500.0)
        val order = runBlocking {
            repository.getBillsByUin(bill.uin, "")
            // The bill id goes into the last body field as a string, and the !! fails the test if
            // the pay call returned no data.
            repository.pay(SamsungPayBody(null, null, "500.0", null, null, null, null, null, null, "${bill.billId}")).data!!
        }
        // The order must carry exactly one set of attributes; its order id and payment id are used
        // below.
        val attrs = order.response.params.attrs.single()
        val contract = PayContract().apply { setPaymentResponse(order) }
        // The bank page lives on the stubs server under the order id, so the return URL can be
        // built from the same root.
        val bankPage = server.baseUrl + "acquiring/${attrs.orderIdp}"
        val storage = PayStorage().apply {
            // Version 2 parameters: the order id, session data containing a space, and a creq
            // containing = and &, so the encoding of both is checked.
            saveRedirectParams(RedirectParams(bankPage, null, null, null, attrs.orderIdp, "session 1", "c=q&x"))
            saveVersion3ds(2)
        }
        val vm = Pay3dsViewModel(storage, RedirectUrlProcessor(PayUrlProcessor(coordinator, contract), contract),
            AnalyticsManager(ProfilePrefs(app)), coordinator, AuthPrefs(app))
        vm.reInit(Bundle())
        val form = vm.formHtml.value
        assertTrue(form, form.contains("<form action='$bankPage' method='post'"))
        // c=q&x becomes c%3Dq%26x and "session 1" becomes session+1, as in form URL encoding.
        assertTrue(form, form.contains("name='creq' value='c%3Dq%26x'") && form.contains("name='threeDSSessionData' value='session+1'"))

        // 3-D Secure 1: the bank is posted PaReq, TermUrl and MD instead
        vm.buildForm(1, RedirectParams(bankPage, "pa", "https://term/url", "md", null, null, null))
        // buildForm is called directly with version 1 and the older PaReq, TermUrl and MD
        // parameters; the TermUrl comes out as https%3A%2F%2Fterm%2Furl.
        assertTrue(vm.formHtml.value.contains("name='TermUrl' value='https%3A%2F%2Fterm%2Furl'"))

        // The bank's own pages stay in the page; its return to the order's check opens the check
        assertFalse(vm.shouldOverrideUrl(Uri.parse(bankPage)))
        // A false answer above means the web view loads the bank page itself.
        val returnUrl = server.baseUrl + "acquiring/${attrs.orderIdp}/check"
        assertTrue(vm.shouldOverrideUrl(Uri.parse("$returnUrl?status=ok")))
        // Overriding leads to one navigate call whose only argument is a PaymentCheckRoute with
        // the payment id, BANK_CARD and the full return URL, query included.
        assertEquals(listOf(listOf(PaymentCheckRoute(attrs.paymentId!!, "BANK_CARD", "$returnUrl?status=ok"))),
            navigation.filter { it.first == "navigate" }.map { it.second })

        // A page that fails to load: the error's button leaves the payment
        vm.showErrorDialog()
        (vm.dialogEvent.value!!.content as DialogParams).onButtonClick(BUTTON_POSITIVE)
        // The error dialog's positive button leads to the coordinator's cancelPayment call.
        assertEquals("cancelPayment", navigation.last().first)
    }
}
