/*
 * Checks `PayContract`'s money arithmetic, the new-card widget model and the payment error screen
 * against the stub server. Bills are issued on the stub area and fetched through the repository.
 * `PayContract` and `PayStorage` are filled by hand, and `newCard` builds the card widget model
 * over them. The tests follow the fee from the server's commission into the contract's totals and
 * labels, a payment from its order to the server's refusal and then to a network failure, and the
 * error screen's two modes.
 */
package ru.obvera.payment

import androidx.core.os.bundleOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.core.presentation.dialog.DialogParams
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.presentation.viewmodel.pay.errors.PaymentErrorViewModel
import ru.obvera.payment.storage.PayStorage
import ru.obvera.payment_api.data.model.commision.CommissionInfo
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.response.PayVariantType

@RunWith(RobolectricTestRunner::class)
class PayTest : PaymentTestBase() {

    @Test
    fun `a bill paid by a new card becomes an order at the bank, and paying a paid bill shows the server's refusal`() {
        area.issue("18810177200000000022", 500.0)
        // `getBillsByUin` lists the issued bill for the user, and `getBills(null)` then returns
        // the listed bills.
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000022", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        val newCard = PayOption(null, null, PayMethodGroup(PayVariantType.BANK_CARD), null, 500.0, null, PayMethod("BANK_CARD"), null, null)
        // The contract holds the bills, the full 500 as the amount and the new card as the chosen
        // option, so the widget pays the whole bill.
        val contract = PayContract().apply { payDataList.value = bills; customAmount.value = 500.0; selectedPayOption.value = newCard }
        val storage = PayStorage().apply { payDataList = bills; payOptions = listOf(newCard) }
        val card = newCard(contract, storage)
        // Entering a number fills the card data that `submitPayment` sends.
        card.onCardNumberChanged("4111 1111 1111 1111")

        // The fee comes with the commission, then the order is made for the bill: 500 and 1 % for the card
        card.submitPayment()
        // The payment is read from the stub area only after `isPayOptionsReady` turns true.
        waitUntil { contract.isPayOptionsReady.value }
        val payment = area.payments(user.id).single()
        // 500 at 1 % gives the fee of 5.0.
        assertEquals(listOf(500.0, 5.0, "BANK_CARD"), listOf(payment.amount, payment.fee, payment.method))
        // The contract keeps the server's payment id as a string.
        assertEquals(payment.paymentId.toString(), contract.paymentId())
        // The fee ends up on the option object itself, and the total is 500 + 5 = 505.
        assertEquals(listOf(5.0, 505.0), listOf(newCard.fee, contract.totalAmount.value))

        // Once the bank has taken the money, the bill cannot be paid again: the server's reason is shown
        area.approve(payment.orderId)
        // The `onSuccess` lambda throws, so reaching it fails the test.
        card.requestPayment(onSuccess = { error("paid twice") })
        waitUntil { card.dialogEvent.value != null }
        assertEquals("Счёт уже оплачен", (card.dialogEvent.value!!.content as DialogParams).message)
        // The refusal also clears the payment id kept from the first order.
        assertNull(contract.paymentId())

        // The server out of reach: the payment ends with the general error, not a loader left on
        server.stop()
        // With the server stopped, the request fails at the network level rather than with a
        // server reply.
        card.requestPayment(onSuccess = { error("paid offline") })
        waitUntil { contract.errorMessage.value == app.getString(R.string.pay_error_payment_exception) }
        assertEquals(true, contract.isErrorVisible.value)
    }

    @Test
    fun `a refused payment's error screen shows the payment being paid, another error screen what it is given`() {
        val contract = PayContract().apply { billTitles.value = listOf("Штраф"); totalAmount.value = 505.0 }
        // Given an error code, the screen reads the bill title and the amount from the contract.
        val screen = PaymentErrorViewModel(coordinator, { app.resources }, PayStorage(), contract)

        // Any error code: the rejected payment from the contract, with a retry only
        screen.reInit(bundleOf("errorCode" to "3"))
        // With a code, the title and message are the screen's own strings, the bill title and the
        // 505 total come from the contract, and only retry is shown.
        assertEquals(listOf("Ошибка оплаты", "Штраф", 505.0, "Деньги не списаны. Попробуйте оплатить ещё раз", true, false),
            listOf(screen.fragmentTitle.value, screen.paymentTitle.value, screen.amount.value, screen.errorMessage.value,
                screen.showTryButton.value, screen.showCloseButton.value))

        // No code: the screen shows its arguments, buttons only when asked
        screen.reInit(bundleOf("paymentFragmentTitle" to "Сервис недоступен", "errorMessage" to "Попробуйте позже", "paymentErrorShowCloseButton" to true))
        // Without a code, the bill title is empty, the amount is 0.0, and only the close button
        // shows, because the flag asks for it.
        assertEquals(listOf("Сервис недоступен", "", 0.0, "Попробуйте позже", false, true),
            listOf(screen.fragmentTitle.value, screen.paymentTitle.value, screen.amount.value, screen.errorMessage.value,
                screen.showTryButton.value, screen.showCloseButton.value))
        screen.openPaymentOptions()
        screen.closeError()
        // Both calls are recorded in order as the last two navigation entries.
        assertEquals(listOf("openPaymentOptions", "closeFlow"), navigation.takeLast(2).map { it.first })
    }

    @Test
    fun `new bills to pay replace the total and the fee of the bills before them`() {
        area.issue("18810177200000000044", 500.0)
        area.issue("18810177200000000055", 300.0)
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000044", "")
            repository.getBillsByUin("18810177200000000055", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        // The commission is set for both bills: 808.0 is 500 + 300 + 8, with 8.0 as the fee.
        val contract = PayContract().apply { setPayData(bills); setCommissionInfo(CommissionInfo(808.0, 8.0, null, null, null)) }
        // Narrowing to one bill drops the earlier commission: the fee becomes null, and the total
        // falls back to that bill's 500.
        contract.setPayData(bills.take(1))
        assertEquals(listOf(null, bills[0].amount, MoneyUtils.format(bills[0].amount)),
            listOf(contract.commissionAmount.value, contract.totalAmount.value, contract.totalLabel.value))
    }

    @Test
    fun `the pay screen's total is the part paid with the fee of the chosen way to pay`() {
        area.issue("18810177200000000033", 500.0)
        val bills = runBlocking {
            repository.getBillsByUin("18810177200000000033", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        fun option(type: PayVariantType) = PayOption(null, null, PayMethodGroup(type), null, 500.0, null, PayMethod(type.name), null, null)
        val card = option(PayVariantType.BANK_CARD)
        // Before any fee is counted, the amount, the total and the sum label are all the bill's
        // 500.
        val contract = PayContract().apply { setPayData(bills); selectOption(card) }
        assertEquals(listOf(500.0, 500.0, MoneyUtils.format(500.0)), listOf(contract.paymentAmount.value, contract.totalAmount.value, contract.sumLabel.value))

        // Part of the bill: the server counts the fee of each way on the part, the screen shows the chosen one's
        contract.customAmount.value = 200.0
        // `refresh` asks the server for the fee on the 200 part; 1 % makes 2.0, and the total
        // becomes 202.
        newCard(contract, PayStorage().apply { payDataList = bills; payOptions = listOf(card) }).refresh()
        waitUntil { contract.commissionAmount.value != null }
        assertEquals(listOf(2.0, 202.0, MoneyUtils.format(2.0), MoneyUtils.format(202.0)),
            listOf(contract.commissionAmount.value, contract.totalAmount.value, contract.feeLabel.value, contract.totalLabel.value))

        // Another way to pay: the fee of the card no longer counts until it is counted again
        contract.selectOption(option(PayVariantType.MPHONE))
        // Choosing the phone option clears the fee to null and its label to empty, leaving the
        // total at the 200 part.
        assertEquals(listOf(null, 200.0, ""), listOf(contract.commissionAmount.value, contract.totalAmount.value, contract.feeLabel.value))
    }
}
