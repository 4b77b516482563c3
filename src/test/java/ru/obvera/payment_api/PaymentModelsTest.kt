/*
 * Plain JVM tests, with no Android runner, of values derived inside the payment_api models. They
 * cover the bill-type fallback when the category is missing, payment totals when the fee is
 * absent, and dropping a feed bill that has no date. They also check that the pay variant comes
 * from the method code before the group, and that a payment with nested requisites survives Java
 * serialization.
 */
package ru.obvera.payment_api

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.Date
import ru.obvera.payment_api.data.model.PayDataMain
import ru.obvera.payment_api.data.model.PayRequsites
import ru.obvera.payment_api.data.model.details.DetailsData
import ru.obvera.payment_api.data.model.details.DetailsPaymentItems
import ru.obvera.payment_api.data.model.details.DetailsServiceCategory
import ru.obvera.payment_api.data.model.fns.PayMethod
import ru.obvera.payment_api.data.model.fns.PayMethodGroup
import ru.obvera.payment_api.data.model.fns.PayOption
import ru.obvera.payment_api.data.model.history.HistoryPayment
import ru.obvera.payment_api.data.model.response.BillSumm
import ru.obvera.payment_api.data.model.response.BillType
import ru.obvera.payment_api.data.model.response.GeneralFeedBill
import ru.obvera.payment_api.data.model.response.PayVariantType
import ru.obvera.payment_api.data.model.response.toGeneralBill

class PaymentModelsTest {

    @Test
    fun `bill type of the details and the history falls back when the category is missing`() {
        // Without a service category the details fall back to ACCOUNT.
        assertEquals(BillType.ACCOUNT, DetailsData().billType)
        assertEquals(BillType.ACCOUNT, DetailsPaymentItems(vehicle = null).billType)
        // A category code of "FSSP" maps to BillType.FSSP.
        assertEquals(BillType.FSSP, DetailsData(paymentItems = DetailsPaymentItems(serviceCategory = DetailsServiceCategory("FSSP"), vehicle = null)).billType)
        // A history payment with no category falls back to UNKNOWN, unlike the details types.
        assertEquals(BillType.UNKNOWN, HistoryPayment("1", null, 10.0, null, null, null, null, null, null).billType)
    }

    @Test
    fun `total of a payment counts a missing fee as zero, and a feed bill without a date is dropped`() {
        // A null fee counts as zero: 100.0 with no fee gives 100.0.
        assertEquals(100.0, HistoryPayment("1", null, 100.0, null, null, null, null, null, null).fullPaymentAmount, 0.0)
        // 100.0 plus a fee of 1.5 gives 101.5.
        assertEquals(101.5, HistoryPayment("1", null, 100.0, 1.5, null, null, null, null, null).totalAmount, 0.0)
        // A feed bill without a date converts to null rather than a bill.
        assertNull(GeneralFeedBill(billId = 1, amount = 5.0).toGeneralBill())
    }

    @Test
    fun `pay variant comes from the method code, else from the group`() {
        // Only the group and the method code vary; the amount is 1.0 and the fee 0.0.
        fun option(method: String?, group: PayVariantType?) =
            PayOption(null, null, group?.let(::PayMethodGroup), null, 1.0, 0.0, method?.let(::PayMethod), null, null)
        // A known method code wins over the group: method YANDEX_PAY with group BANK_CARD gives
        // YANDEX_PAY.
        assertEquals(PayVariantType.YANDEX_PAY, option("YANDEX_PAY", PayVariantType.BANK_CARD).payVariantType)
        // An unrecognised code falls back to the group, here EMONEY.
        assertEquals(PayVariantType.EMONEY, option("unknown", PayVariantType.EMONEY).payVariantType)
        // No method with a BANK_CARD group counts as a new-card option.
        assertEquals(true, option(null, PayVariantType.BANK_CARD).isNewCardPayOption())
        // With neither a method nor a group the option is the null option.
        assertEquals(true, option(null, null).isNullPayOption())
    }

    @Test
    fun `a payment with its sums and requisites serializes and reads back`() {
        val payment = PayDataMain(1, Date(0), 10.0, listOf(BillSumm("1", 10.0)), null, PayRequsites().apply { kbk = "18811601121010001140" },
            "1", "", false, emptyList(), "", "", "", "", "", null, null, null, "", "", "")
        // The payment is written with Java object serialization into an in-memory byte array.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(payment) }.toByteArray()
        // Reading it back must keep the nested requisites, checked by their kbk value.
        assertEquals("18811601121010001140", (ObjectInputStream(bytes.inputStream()).readObject() as PayDataMain).payRequsites?.kbk)
    }
}
