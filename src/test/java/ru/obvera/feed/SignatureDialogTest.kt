/*
 * Tests the signature dialog's view model for three files: an application file with a valid
 * signature, a letter attachment whose signature does not hold, and an attachment with none. The
 * dialog helper builds the view model from factories for the four check and get use cases and
 * hands it the Signature through the bundle, as its arguments would. A Signature with the ORDER
 * source is named by order data and a key, one with GEPS by the attachment id. retryRequest acts
 * by state: it closes a confirmed dialog and fetches the error text after a failed request.
 */
package ru.obvera.feed

import androidx.core.os.bundleOf
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.feed.data.Signature
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.usecase.CheckGepsSignatureUseCase
import ru.obvera.feed.presentation.usecase.CheckOrderSignatureUseCase
import ru.obvera.feed.presentation.usecase.GetGepsSignatureUseCase
import ru.obvera.feed.presentation.usecase.GetOrderSignatureUseCase
import ru.obvera.feed.presentation.viewModel.SignatureDialogViewModel
import ru.obvera.feed.presentation.viewModel.SignatureDialogViewModel.SignatureState
import ru.obvera.feed_api.data.models.SignatureSource
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import stubs.server.FeedDetailsArea
import stubs.server.FeedDetailsArea.FileSignature

class SignatureDialogTest : FeedTestBase() {

    /**
     * The coordinator does nothing, since no navigation is checked here.
     */
    private val coordinator = Proxy.newProxyInstance(FeedCoordinator::class.java.classLoader, arrayOf(FeedCoordinator::class.java)) { _, _, _ ->
        null
    } as FeedCoordinator

    private fun dialog(signature: Signature) = SignatureDialogViewModel(
        { CheckOrderSignatureUseCase(feedRepository) }, { CheckGepsSignatureUseCase(feedRepository) },
        { GetGepsSignatureUseCase(feedRepository) }, { GetOrderSignatureUseCase(feedRepository) }, coordinator, app.resources,
        NetworkPrefs(app), CookiesForWebForm(Session(app))
    ).apply { reInit(bundleOf(SignatureDialogViewModel.SIGNATURE_KEY to signature)) }

    @Test
    fun `a file's signature shows who signed it and whether it holds, and a failed re-check tells why`() {
        val area = server.area<FeedDetailsArea>()
        val order = area.addOrder(user.id, "Загранпаспорт")
        // The signature is stored on the stub under the order and key-1, which the Signature below
        // names.
        area.signOrderFile(order, "key-1", FileSignature("CN=Иванов Иван Иванович,O=МВД России", "CN=УЦ ФК", valid = true))
        // Attachment 77 gets a signature marked invalid; 78 gets none.
        area.signLetterFile(77, FileSignature("CN=Петров Пётр,O=ФНС России", "CN=УЦ ФНС", valid = false))

        val orderFile = dialog(Signature(SignatureSource.ORDER.name, "3", "key-1", order.feed.id, order.orderId.toString(), "Решение.pdf"))
        waitUntil { orderFile.signStatus.value != null }
        assertEquals(SignatureState.CONFIRMED, orderFile.signStatus.value)
        val data = orderFile.signatureResponse.value!!.data!!
        // The subject's CN and O parts are joined with a comma, and the issuer keeps only its CN.
        assertEquals(listOf("Иванов Иван Иванович, МВД России", "УЦ ФК", "01.01.2026", "01.01.2027"),
            listOf(data.subject, data.issuer, data.notBefore, data.notAfter))
        assertEquals("Решение.pdf", orderFile.documentName.value)
        var closed = false
        // Retrying a confirmed signature just closes the dialog.
        orderFile.closeAction = { closed = true }
        orderFile.retryRequest()
        waitUntil { closed }

        val letterFile = dialog(Signature(SignatureSource.GEPS.name, attachId = "77", fileName = "Уведомление.pdf"))
        waitUntil { letterFile.signStatus.value != null }
        assertEquals(SignatureState.NOT_CONFIRMED, letterFile.signStatus.value)

        val unsigned = dialog(Signature(SignatureSource.GEPS.name, attachId = "78", fileName = "Письмо.pdf"))
        waitUntil { unsigned.signStatus.value != null }
        // A file with no signature ends in ERROR_REQUEST, and retrying it fills in the 404 error
        // text.
        assertEquals(SignatureState.ERROR_REQUEST, unsigned.signStatus.value)
        unsigned.retryRequest()
        waitUntil { unsigned.errorText.value != null }
        assertEquals(app.getString(R.string.sign_error_text_404), unsigned.errorText.value)
    }
}
