/*
 * Runs PaymentRepository end to end against an in-process StubServer, using the server's
 * PaymentArea to issue bills and to approve bank orders as the bank would. The repository is built
 * on the server's base URL and on the HTTP client that signed in. The helpers commission, pay and
 * page wrap the calls that need a fixed body shape or a raw page request. The tests follow a bill
 * from lookup by UIN to paid with a receipt, then cover the commission rules, binding a card by
 * the sum the bank holds, and the bank account checks.
 */
package ru.obvera.payment_api

import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.payment_api.data.model.account.BankAccountRequestBody
import ru.obvera.payment_api.data.model.commision.PayBodySumm
import ru.obvera.payment_api.data.model.commision.payment.CommissionPaymentOrderItem
import ru.obvera.payment_api.data.model.commision.payment.PaymentCommissionBody
import ru.obvera.payment_api.data.model.commision.payment.SamsungPayBody
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.formatInstrumentName
import ru.obvera.payment_api.data.network.PaymentApiService
import ru.obvera.payment_api.data.repository.payment.PaymentRepository
import stubs.server.PaymentArea
import stubs.server.StubClient
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class PaymentRepositoryTest {

    /**
     * JUnit builds a new instance for each test, so each test starts its own empty server here,
     * and stop shuts it down afterwards.
     */
    private val server = StubServer().start()
    private val client = StubClient(server)
    /**
     * The signed-in user; its id is what the bank account test passes as userId.
     */
    private val user = client.signIn()
    private val area = server.area<PaymentArea>()
    /**
     * Built through NetworkModule with client.http, so the repository's calls share the client
     * that signed in.
     */
    private val repository = PaymentRepository(
        NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson()).create(PaymentApiService::class.java)
    )

    @After
    fun stop() = server.stop()

    /**
     * Asks for the commission on one order item for the bill, whose id is also passed as text in
     * PayBodySumm; runBlocking lets tests that are not coroutines call it.
     */
    private fun commission(billId: Long, sum: Double) = runBlocking {
        repository.getCommission(PaymentCommissionBody(CommissionPaymentOrderItem(billId, PayBodySumm("$billId", sum)), "1", "test"))
    }

    private fun pay(billId: Long, sum: String) = runBlocking {
        // Only the sum and, in the last argument, the bill id as text are set; every other field
        // of the body is null.
        repository.pay(SamsungPayBody(null, null, sum, null, null, null, null, null, null, "$billId"))
    }

    /**
     * Performs a blocking GET with the shared client and returns the body text; use closes the
     * response, and body!! fails the test when there is no body.
     */
    private fun page(url: String) = client.http.newCall(Request.Builder().url(url).build()).execute().use { it.body!!.string() }

    @Test
    fun `a bill found by UIN is listed, stays unpaid at the bank until approved, then is in the history with its receipt`() = runBlocking {
        val issued = area.issue("18810177200000000001", 500.0)
        // A fresh user has no bills; the issued bill is listed only after the lookup by UIN below.
        assertTrue(repository.getBills(null).data!!.response!!.bills!!.isEmpty())

        assertEquals(500.0, repository.getBillsByUin(issued.uin, "").data!!.response.bills!!.single().amount, 0.0)
        val listed = repository.getBills(null).data!!.response!!.bills!!.single()
        assertEquals(BillType.FINE, listed.billType)
        assertFalse(listed.isPaid)
        // The informer counts the one unpaid bill and drops to 0 once the order is approved.
        assertEquals(1, repository.getInformer().data!!.result!!.total)

        val payment = pay(listed.billId, "500").data!!.response
        // The commission on 500 is 5.0, so the receipt total checked at the end is 500 + 5 = 505.
        assertEquals(5.0, payment.comissionInfo!!.comissionAmount!!, 0.0)
        assertTrue(payment.url!!.startsWith("http://127.0.0.1:"))
        val orderId = payment.params.attrs.single().orderIdp
        // orderIdp is the id that area.approve and requestThreeDs take; paymentId is the id
        // getPaymentDetails reads.
        val paymentId = payment.params.attrs.single().paymentId!!
        // the bank's stand-in answers unpaid on its own
        assertTrue("не оплачен" in page(payment.url!!))
        assertFalse(repository.getBills(null).data!!.response!!.bills!!.single().isPaid)
        assertFalse(repository.getPaymentDetails(paymentId).data!!.response!!.payment!!.paid!!)
        // requestThreeDs answers result 1 while the order is unapproved and 0 after area.approve.
        assertEquals(1, repository.requestThreeDs(orderId).data!!.response!!.result)

        // From this approval on, the bill, the informer and the payment details all show the bill
        // as paid.
        area.approve(orderId)
        assertEquals(0, repository.requestThreeDs(orderId).data!!.response!!.result)
        // Passing the bill id as the filter returns that same bill, now paid.
        val paid = repository.getBills(listOf(listed.billId)).data!!.response!!.bills!!.single()
        assertTrue(paid.isPaid)
        assertNotNull(paid.paidDate)
        assertEquals(0, repository.getInformer().data!!.result!!.total)
        val details = repository.getPaymentDetails(paymentId).data!!.response!!
        assertEquals("BANK_PAY_CONFIRMED", details.payment!!.status!!.code)
        assertEquals("QUITTANCE_RECEIVED", details.payment!!.quittanceStatusFK)
        assertEquals(505.0, details.payment!!.totalAmount!!, 0.0)
        assertEquals(BillType.FINE, details.billType)
    }

    @Test
    fun `commission is charged by pay method and the sum must be above zero and within the bill`() {
        // A STATE_DUTY bill of 1234.5, which is the upper bound for the sum checks below.
        val bill = area.issue("32200000000000000002", 1234.5, "STATE_DUTY")
        // Looking the bill up by UIN is what lists it for the user, as the first test shows, so
        // commission can be asked for it.
        runBlocking { repository.getBillsByUin(bill.uin, "") }

        val fees = commission(bill.billId, 1000.0).data!!.response.payOptions.associate { it.payMethod!!.code to it.fee }
        // On a sum of 1000 the fee is 10.0 for the card and wallet methods, 20.0 for MPHONE and
        // 15.0 for EMONEY.
        assertEquals(mapOf("BANK_CARD" to 10.0, "GOOGLE_PAY" to 10.0, "SAMSUNG_PAY" to 10.0, "YANDEX_PAY" to 10.0, "MPHONE" to 20.0, "EMONEY" to 15.0), fees)
        // A zero sum fails with WRONG_SUM, 1234.51 (one cent over the bill) fails with 400, and
        // the unknown bill id 999 fails with 404.
        assertEquals("WRONG_SUM", commission(bill.billId, 0.0).error!!.errorInfo!!.errorCode)
        assertEquals(400, commission(bill.billId, 1234.51).error!!.code)
        assertEquals(404, commission(999, 1.0).error!!.code)

        // Paying and approving the full 1234.5 settles the bill, so a further payment of 1 on it
        // is refused with 409.
        area.approve(pay(bill.billId, "1234.5").data!!.response.params.attrs.single().orderIdp)
        assertEquals(409, pay(bill.billId, "1").error!!.code)
    }

    @Test
    fun `a card is bound once the bank holds the sum and the user enters it back, and can be deleted`() = runBlocking {
        // The bank order id comes back as the Order_IDP parameter of the add-card response and
        // serves as payId for every later check.
        val payId = repository.addBankCard().data!!.response!!.params!!.single { it.name == "Order_IDP" }.value!!
        // Until the bank confirms the hold, any sum is rejected with CARD_NOT_CONFIRMED.
        assertEquals("CARD_NOT_CONFIRMED", repository.checkCardSum(payId, "1.37").data!!.error!!.errorCode)

        area.approve(payId, "4276380000000001")
        // A wrong sum fails with WRONG_SUM and binds nothing, so the card list stays empty.
        assertEquals("WRONG_SUM", repository.checkCardSum(payId, "1.00").data!!.error!!.errorCode)
        assertTrue(repository.getBankCards().data!!.content!!.isEmpty())
        // The sum written with a comma, 1,37, is accepted: there is no error, and the card appears
        // in the list.
        assertNull(repository.checkCardSum(payId, "1,37").data!!.error)

        // The card's name uses the last four digits of the approved number (0001), and its BIN is
        // the first six (427638).
        val card = repository.getBankCards().data!!.content!!.single()
        assertEquals("Visa **** 0001", card.formatInstrumentName(RuntimeEnvironment.getApplication().resources))
        assertEquals("427638", repository.getBankCardsInfo(listOf(card)).data!!.response!!.single().bin)
        // After deletion the card list is empty again.
        assertTrue(repository.deleteCard(card.instrumentId!!).isSuccess)
        assertTrue(repository.getBankCards().data!!.content!!.isEmpty())
    }

    @Test
    fun `bank accounts are checked, listed once and deleted`() = runBlocking {
        val userId = user.id.toString()
        val good = BankAccountRequestBody("40817810000000000001", "Банк", "044525225", "30101810400000000225")
        // A four-digit bik is refused with 400; the list later holds a single account, so neither
        // this call nor the duplicate stored anything.
        assertEquals(400, repository.addBankAccount(userId, good.copy(bik = "0445")).error!!.code)
        assertTrue(repository.addBankAccount(userId, good).isSuccess)
        assertEquals(409, repository.addBankAccount(userId, good).error!!.code)
        // A request for the accounts of user id 1 is refused with 403.
        assertEquals(403, repository.getBankAccounts("1").error!!.code)

        val account = repository.getBankAccounts(userId).data!!.elements!!.single()
        assertEquals("40817810000000000001", account.accountNumber)
        assertTrue(repository.deleteAccount(userId, account.id!!).isSuccess)
        assertTrue(repository.getBankAccounts(userId).data!!.elements!!.isEmpty())
    }
}
