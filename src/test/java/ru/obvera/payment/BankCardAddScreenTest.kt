/*
 * Runs the card binding screen opened as by a deep link, first on the bank's web page and then on
 * the held-sum form. A WebResourceRequest built here hands the web view client a move to the
 * server's cards/add/check URL. The client takes that URL itself and switches to the sum form. The
 * card is approved at the server with the payment id from the view model. A wrong sum shows the
 * error, and the held sum binds the card and opens cards and accounts.
 */
package ru.obvera.payment

import android.net.Uri
import android.os.Looper.getMainLooper
import android.webkit.WebResourceRequest
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.bankCardSettiings.BankCardAddFragment
import ru.obvera.payment.presentation.viewmodel.bankCardSettiings.BankCardAddViewModel
import stubs.server.PaymentArea

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class BankCardAddScreenTest : PaymentTestBase() {

    /**
     * A main-frame GET for the given URL, with no redirect, gesture or headers.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun `the screen shows the bank's page, then asks the held sum, refuses a wrong one and binds the card with the right one`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        val screen = BankCardAddFragment().apply {
            arguments = bundleOf(BankCardAddViewModel.BUNDLE_ADD_BANK_BY_DEEPLINK to true, "reinitVM" to true)
        }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()

        // The bank's page is shown, the sum form is not
        val page = screen.binding.fbcaWvAddCard
        waitUntil { page.isVisible }
        assertFalse(screen.binding.fbcaRlBank.isVisible)
        // The payment id comes from the card params the view model received for the bank's page.
        val payId = screen.viewModel.observeCardParams().value!!.payId

        // The bank approves the card and its page goes on to the check: the held sum is asked
        area.approve(payId, "2200000000000004")
        // true means the client handled the check URL itself rather than letting the web view load
        // it.
        assertTrue(page.webViewClient.shouldOverrideUrlLoading(page, request(server.baseUrl + "cards/add/check")))
        shadowOf(getMainLooper()).idle()
        with(screen.binding) {
            assertTrue(fbcaRlBank.isVisible)
            assertFalse(page.isVisible)
            // 100 enables submit but is not the held sum, so the server refuses it and the error
            // is shown.
            sumEditText.setText("100")
            assertTrue(submitButton.isEnabled)
            submitButton.performClick()
            waitUntil { fbcaTvSumError.isVisible }
            assertEquals(activity.getString(R.string.bank_card_add_sum_error), fbcaTvSumError.text.toString())

            // Typing again hides the error at once, before any submit.
            sumEditText.setText("${PaymentArea.HELD_SUM}")
            assertFalse(fbcaTvSumError.isVisible)
            submitButton.performClick()
        }
        // Binding completes asynchronously and ends with navigation to cards and accounts.
        waitUntil { navigation.any { it.first == "openCardsAndAccounts" } }
    }

    @Test
    fun `the loader shown while the bank's page is asked for is gone once the page is shown`() {
        val screen = BankCardAddFragment().apply {
            arguments = bundleOf(BankCardAddViewModel.BUNDLE_ADD_BANK_BY_DEEPLINK to true, "reinitVM" to true)
        }
        hostActivity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        waitUntil { screen.binding.fbcaWvAddCard.isVisible }
        // A null loading value once the page is visible means the loader is gone.
        assertNull(screen.viewModel.loading.value)
    }
}
