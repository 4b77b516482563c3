/*
 * Checks two error screens hosted in a themed activity: the payment error screen and the general
 * error template. open wires the app to the test's server, client and coordinator, adds the
 * fragment and idles the looper so the bound texts are in place before the assertions. The payment
 * error screen answers both Back and its retry button the same way. It posts Status.RETRY_CHOSE
 * under payRequestKey to the activity's fragment manager and records closeFlow. The error template
 * is filled from an ErrorData argument, and its button, Back and description link each record
 * their own navigation call.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.data.results.Status
import ru.obvera.payment.domain.ErrorData
import ru.obvera.payment.presentation.view.errorTemplates.ErrorFragment
import ru.obvera.payment.presentation.view.pay.errors.PaymentErrorFragment

@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class ErrorScreensTest : PaymentTestBase() {

    /**
     * Returns the activity so tests can listen for fragment results on its manager.
     */
    private fun open(screen: Fragment): AppCompatActivity {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Idling runs the posted work so the fragment's texts are bound on return.
        shadowOf(getMainLooper()).idle()
        return activity
    }

    @Test
    fun `the payment error screen shows the refused payment, and going back asks the pay screen for another way to pay`() {
        val screen = PaymentErrorFragment().apply {
            // A single title and amount describe one payment, and paymentErrorShowTryButton shows
            // the retry button.
            arguments = bundleOf(
                "paymentTitle" to "Штраф от 01.01.2024", "paymentAmount" to 300.0, "errorMessage" to "Банк отклонил оплату",
                "paymentErrorShowTryButton" to true, "reinitVM" to true
            )
        }
        val activity = open(screen)
        val results = mutableListOf<Status?>()
        // The listener is tied to the activity, which is resumed, so results are delivered to it.
        activity.supportFragmentManager.setFragmentResultListener("payRequestKey", activity) { _, bundle ->
            @Suppress("DEPRECATION") results += bundle.getParcelable<Status>("resultStatusKey")
        }

        with(screen.binding) {
            assertEquals("Штраф от 01.01.2024", fpeTvTitle.text.toString())
            // 300.0 is shown without kopecks, as "300 ₽".
            assertEquals("300 ₽", fpeTvAmount.text.toString())
            assertEquals("Банк отклонил оплату", fpeTvWarning.text.toString())
            assertTrue(fpeBtnRetry.isVisible)
            assertFalse(fpeBtnClose.isVisible)
            // One payment: its card, not the multi-payment one
            assertTrue(fpeMcvPaymentInfo.isVisible)
            assertFalse(fpeMcvMultipaymentInfo.isVisible)
        }

        // true means the screen handled Back itself.
        assertTrue(screen.onBackPressed())
        // Idling delivers the posted fragment result to the listener.
        shadowOf(getMainLooper()).idle()
        // Back gives the same single result as the retry button.
        assertEquals(listOf(Status.RETRY_CHOSE), results)
        assertEquals("closeFlow", navigation.last().first)
    }

    @Test
    fun `the payment error screen's retry button asks the pay screen for another way to pay`() {
        val screen = PaymentErrorFragment().apply {
            // Only a title and the retry flag are given, and the retry path needs no amount or
            // message.
            arguments = bundleOf("paymentTitle" to "Штраф от 01.01.2024", "paymentErrorShowTryButton" to true, "reinitVM" to true)
        }
        val activity = open(screen)
        val results = mutableListOf<Status?>()
        activity.supportFragmentManager.setFragmentResultListener("payRequestKey", activity) { _, bundle ->
            @Suppress("DEPRECATION") results += bundle.getParcelable<Status>("resultStatusKey")
        }

        screen.binding.fpeBtnRetry.performClick()
        // Idling delivers the result that the click posted.
        shadowOf(getMainLooper()).idle()
        assertEquals(listOf(Status.RETRY_CHOSE), results)
        assertEquals("closeFlow", navigation.last().first)
    }

    @Test
    fun `the error template shows the error's texts and buttons, its buttons retry or close`() {
        // With isShouldUpdateApp set, the all-payments button shows and the update/close button
        // stays hidden.
        val error = ErrorData(
            title = "Сервис недоступен", message = "Попробуйте позже", htmlMessage = "Код 500",
            drawableId = android.R.drawable.ic_dialog_alert, isShouldUpdateApp = true
        )
        val screen = ErrorFragment().apply { arguments = bundleOf("billError" to error, "reinitVM" to true) }
        open(screen)

        with(screen.binding) {
            assertEquals("Сервис недоступен", feTvTitle.text.toString())
            assertEquals("Попробуйте позже", feTvMessage.text.toString())
            // htmlMessage without tags shows as plain text.
            assertEquals("Код 500", feTvHtmlMessage.text.toString())
            assertTrue(feBtnToAllPayments.isVisible)
            assertFalse(feBtnUpdateClose.isVisible)
            // No robot: the toolbar closes the screen
            assertTrue(feToolbar.isVisible)
            assertFalse(feBtnCloseOtherErrors.isVisible)

            feBtnToAllPayments.performClick()
            // The all-payments button records retryPayment.
            assertEquals("retryPayment", navigation.last().first)
        }
        assertTrue(screen.onBackPressed())
        // Back on the template records close.
        assertEquals("close", navigation.last().first)
    }

    @Test
    fun `a link in the error template's description opens its target`() {
        // The message holds an anchor, and messageLinkType linkToPso sets what its link opens.
        val error = ErrorData(
            title = "Оплата недоступна", message = "Оплатите через <a href=\"pso\">операторов</a>",
            drawableId = android.R.drawable.ic_dialog_alert, messageLinkType = "linkToPso"
        )
        val screen = ErrorFragment().apply { arguments = bundleOf("billError" to error, "reinitVM" to true) }
        open(screen)

        // The message is a Spanned with exactly one ClickableSpan, made from the anchor.
        val message = screen.binding.feTvMessage
        (message.text as Spanned).getSpans(0, message.length(), ClickableSpan::class.java).single().onClick(message)
        // Clicking that span records openPso.
        assertEquals("openPso", navigation.last().first)
    }
}
