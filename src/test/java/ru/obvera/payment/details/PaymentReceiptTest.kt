/*
 * Checks the payment-details screen model and the e-mail receipt dialog against the stub server.
 * details() builds a fresh PaymentDetailsViewModel whose prefs and cookies point at the stub, so
 * the PDF receipt downloads from it. It subscribes the model's state before any reInit. The first
 * test loads a paid fine and downloads its receipt through the content resolver, then loads an
 * unknown id and checks the error and the failed download. The second feeds the dialog an invalid
 * and then a valid address and checks that the stub recorded a single sent receipt.
 */
package ru.obvera.payment.details

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.map.MapInitializer
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.payment.PaymentTestBase
import ru.obvera.payment.R
import ru.obvera.payment.core.formatter.BillTextFormatter
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.presentation.viewmodel.dialogs.actionDialogs.SendEmailDialogViewModel
import ru.obvera.payment.presentation.viewmodel.paymentDetails.PaymentDetailsViewModel
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.GetOrderDataUseCase
import ru.obvera.payment.usecase.ProtocolRequestUseCase
import ru.obvera.payment.usecase.ProtocolStatusUseCase
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.PaymentHistoryArea

@RunWith(RobolectricTestRunner::class)
class PaymentReceiptTest : PaymentTestBase() {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()

    /**
     * Each call makes a new model with its own storage, so the paid and the unknown payment do not
     * share state.
     */
    private fun details() = PaymentDetailsViewModel(
        { activity }, { app.resources }, PaymentDetailStorage(), repository, coordinator, ProtocolRequestUseCase(repository), ProtocolStatusUseCase(),
        MapInitializer(app), NetworkPrefs(app).apply {
            setServer(LoginMethod.Custom)
            // The scheme and trailing slash are removed from the stub's base URL to make the
            // custom host.
            customHost = server.baseUrl.removePrefix("http://").removeSuffix("/")
        }, GetOrderDataUseCase(),
        CookiesForWebForm(Session(app)).apply {
            // The receipt is downloaded with the session's cookies
            cookiesForWebForm = client.http.cookieJar.loadForRequest(server.baseUrl.toHttpUrl()).associate { it.name to it.value }
        }, AnalyticsManager(ProfilePrefs(app)), BillTextFormatter(app.resources)
    ).also { subscribe(it.state) }

    @Test
    fun `a paid fine's details show its sum and its receipt downloads, an unknown payment shows the error stub`() {
        val paymentId = paidBill("18810177200000000077", 500.0)
        val vm = details()
        vm.reInit(bundleOf("billType" to "FINE", "paymentId" to paymentId))
        waitUntil { vm.state.value != null }
        // The stored amount is the bill's 500.0, compared with no tolerance.
        assertEquals(500.0, vm.state.value!!.amount, 0.0)
        assertEquals(app.getString(R.string.fine_title), runBlocking { vm.title.first() })
        // A bill paid through paidBill reports the BANK_PAY_CONFIRMED status.
        assertEquals("BANK_PAY_CONFIRMED", vm.state.value!!.status)

        vm.downloadPdf()
        waitUntil { vm.downloadedFile.value != null }
        // The downloaded file is a (URI, MIME type) pair.
        val (uri, type) = vm.downloadedFile.value!!.content!!
        assertEquals("application/pdf", type)
        // The file is named Payment_ followed by the payment id and .pdf.
        assertEquals("Payment_$paymentId.pdf", uri.lastPathSegment)
        // The content resolver serves the saved file, which holds the stub's receipt text for this
        // id.
        assertTrue(app.contentResolver.openInputStream(uri)!!.reader().readText().contains("Receipt $paymentId"))

        // A payment the server does not know: the error stub; its receipt fails with a message
        val unknown = details()
        // The server has no payment 999, so loading fails and showError gets an ErrorData titled
        // bill_load_error_title.
        unknown.reInit(bundleOf("billType" to "FINE", "paymentId" to "999"))
        waitUntil { navigation.any { it.first == "showError" } }
        assertEquals(app.getString(R.string.bill_load_error_title), (navigation.last { it.first == "showError" }.second[0] as ErrorData).title)
        unknown.downloadPdf()
        // With no loaded payment the download fails, and a snackbar event carries error_load_file.
        waitUntil { unknown.snackBarEvent.value.content != null }
        assertEquals(R.string.error_load_file, unknown.snackBarEvent.value.content!!.textRes)
    }

    @Test
    fun `the receipt goes to a valid e-mail address only`() {
        val paymentId = paidBill("18810177200000000088", 300.0)
        // The dialog model needs no activity; closeAction is set before sending so the close can
        // be observed.
        val vm = SendEmailDialogViewModel({ app.resources }, repository, ProfilePrefs(app))
        var closed = false
        vm.closeAction = { closed = true }
        vm.reInit(bundleOf("paymentId" to paymentId))
        val available = mutableListOf<Boolean>()
        val errors = mutableListOf<String>()
        val sent = mutableListOf<Boolean>()
        // The three flows are collected into lists, so each emission can be checked in order.
        subscribe(vm.observeSendButtonAvailability().onEach { available += it }, vm.observeEmailError().onEach { errors += it }, vm.sent.onEach { sent += it })
        // "user@mail" is rejected: the error text appears and the send button is disabled.
        vm.setEmail("user@mail")
        waitUntil { errors.lastOrNull() == "Неверный адрес почты" && available.last() == false }
        // Sending with the invalid address must not reach the server; the final check shows only
        // one receipt was sent.
        vm.sendTaxReport()
        vm.setEmail(" user@mail.ru ")
        waitUntil { available.last() && errors.last().isEmpty() }
        vm.sendTaxReport()
        // A successful send calls closeAction.
        waitUntil { closed }
        assertEquals(listOf(paymentId.toLong() to "user@mail.ru"), server.area<PaymentHistoryArea>().sentReceipts)
        // sent emitted true exactly once, for the one valid send.
        assertEquals(listOf(true), sent)
    }
}
