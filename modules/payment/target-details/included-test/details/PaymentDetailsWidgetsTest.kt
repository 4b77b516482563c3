package ru.obvera.payment.details

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.obvera.payment.PaymentTestBase
import ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets.HeadWidgetViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.mainWidgets.MiddleWidgetViewModel
import ru.obvera.payment.storage.PaymentDetailStorage

@RunWith(RobolectricTestRunner::class)
class PaymentDetailsWidgetsTest : PaymentTestBase() {

    /** The details of a paid bill as the details screen stores them for its widgets. */
    private fun details(paymentId: String) = PaymentDetailStorage().apply {
        observe().value = runBlocking { repository.getPaymentDetails(paymentId).data }
    }

    @Test
    fun `a paid fine's details show its type, date and source, a tax bill its own`() {
        val fine = details(paidBill("18810177200000000011", 500.0))
        val head = HeadWidgetViewModel(app, fine, coordinator)
        val middle = MiddleWidgetViewModel(fine) { app.resources }
        subscribe(head.title, head.subtitle, middle.sourceText, middle.billNumber, middle.isBillNumberValid, middle.reason)
        waitUntil { head.title.value.isNotEmpty() && middle.sourceText.value.isNotEmpty() }

        val today = SimpleDateFormat("dd.MM.yyyy", Locale("ru")).format(Date())
        assertEquals("Штраф от $today", head.title.value)
        assertEquals("Штраф", head.subtitle.value)
        assertEquals("Источник штрафа", middle.sourceText.value)
        assertEquals("18810177200000000011", middle.billNumber.value)
        assertEquals(true, middle.isBillNumberValid.value)
        assertEquals("", middle.reason.value)

        val tax = details(paidBill("18210177200000000012", 1200.0, category = "FNS"))
        val taxHead = HeadWidgetViewModel(app, tax, coordinator)
        val taxMiddle = MiddleWidgetViewModel(tax) { app.resources }
        subscribe(taxHead.title, taxMiddle.sourceText)
        waitUntil { taxHead.title.value.isNotEmpty() && taxMiddle.sourceText.value.isNotEmpty() }
        assertEquals("Получатель платежа", taxMiddle.sourceText.value)
        assertEquals("Налог от $today", taxHead.title.value)
    }
}
