package ru.obvera.payment

import android.graphics.Color
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.payment.data.contract.PayContract

@RunWith(RobolectricTestRunner::class)
class NewCardTest : PaymentTestBase() {

    @Test
    fun `the new card form checks the number and the expiry, takes the bank colour and shows the total with the fee`() {
        area.issue("18810177200000000011", 500.0)
        val contract = PayContract()
        contract.payDataList.value = runBlocking {
            repository.getBillsByUin("18810177200000000011", "")
            repository.getBills(null).data!!.response!!.bills!!
        }
        val card = newCard(contract)
        fun numberError(text: String) = runBlocking { card.onCardNumberChanged(text); card.cardNumberError.first() }
        fun expiryError(text: String) = card.onExpireDateChanged(text).let { card.expireDateError.value }

        // Typing goes unchecked; a full number must pass the check digit
        assertEquals("", numberError("4111 1111 1111"))
        assertEquals("Проверьте номер карты", numberError("4111 1111 1111 1112"))
        assertEquals("", numberError("4111 1111 1111 1111"))
        // The bank of the first six digits colours the card; fewer digits leave it white
        waitUntil { card.cardInfoLive.value != null }
        assertEquals("411111", card.cardInfoLive.value!!.bin)
        assertEquals(Color.parseColor("#1E5AA0"), runBlocking { card.cardNumberColor.first() })
        card.onCardNumberChanged("4111")
        waitUntil { card.cardInfoLive.value == null }
        assertEquals(Color.WHITE, runBlocking { card.cardNumberColor.first() })

        // A month that does not exist or has passed is an error; an unfinished date is not
        assertEquals("Проверьте срок действия карты", expiryError("13/40"))
        assertEquals("Проверьте срок действия карты", expiryError("01/20"))
        assertEquals("", expiryError("12/4"))
        assertFalse(card.expireDateComplete.value)
        assertEquals("", expiryError("12/40"))
        assertTrue(card.expireDateValid.value)

        // The commission of the order: 1 % of 500, the total with it
        contract.amount.value = "500"
        card.onWidgetCreated()
        waitUntil { contract.commissionInfo.value != null }
        assertEquals(listOf(5.0, 505.0), listOf(contract.commissionInfo.value!!.comissionAmount, contract.totalAmount.value))
        assertFalse(contract.isLoading.value || contract.commissionFailed.value)
        // More than is owed: the server's refusal is shown
        contract.amount.value = "600"
        card.onWidgetCreated()
        waitUntil { contract.commissionFailed.value }
        assertEquals("Сумма должна быть больше нуля и не больше 500.0", contract.commissionErrorMessage.value)
    }
}
