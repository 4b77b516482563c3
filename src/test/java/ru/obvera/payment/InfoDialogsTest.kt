/*
 * Shows the payment module's info dialogs and error screen on one lazily built activity. The
 * show() helper adds a dialog and idles the main looper so that its binding can be read. Taps on
 * the dialogs' own controls are then checked through isAdded and through the callbacks the dialogs
 * were given. One test rebuilds a warning with its activity to check that it closes without its
 * callbacks, and the last test checks the error screen's texts and its back navigation.
 */
package ru.obvera.payment

import android.os.Looper.getMainLooper
import java.time.Duration
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.payment.presentation.view.dialogs.ActionCompleteDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.HideAccountDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.HintWhereUinDialog
import ru.obvera.payment.presentation.view.dialogs.extraInfoDialogs.RedistributionDialog
import ru.obvera.payment.presentation.view.errorTemplates.ErrorWithDetailFragment

/**
 * PaymentTestApp is configured so the lazy activity can hand it the server, client and
 * coordinator.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = PaymentTestApp::class)
class InfoDialogsTest : PaymentTestBase() {

    /**
     * Built on first use and then shared by all of a test's dialogs; tests that never touch it
     * build no activity.
     */
    private val activity by lazy {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Uses a MaterialComponents theme, unlike the AppCompat theme of the other screen tests,
        // set before setup().
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // The activity is attached to the test app before it is returned.
        controller.setup().get().also { (app as PaymentTestApp).attachActivity(it) }
    }

    /**
     * show() only schedules the transaction; idling the looper runs it, so the dialog's view and
     * binding exist on return.
     */
    private fun <D : DialogFragment> show(dialog: D): D {
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(getMainLooper()).idle()
        return dialog
    }

    @Test
    fun `the result sheet tells a failed send, and the hint and result sheets close from their own controls`() {
        // A false success flag selects the failure texts.
        val result = show(ActionCompleteDialog().apply { arguments = bundleOf("actionCompleteSuccessBundleKey" to false) })
        assertEquals("Документ не отправлен", result.binding.title.text.toString())
        assertEquals("Не удалось отправить документ. Попробуйте позже", result.binding.description.text.toString())
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) // a tap sooner than 400 ms after start is dropped
        // After the second has passed, the close button's tap is taken.
        result.binding.dacBtnClose.performClick()
        // Lets the dismissal's transaction run before isAdded is read.
        shadowOf(getMainLooper()).idle()
        assertFalse(result.isAdded)

        // The hint closes from the line at its top.
        val hint = show(HintWhereUinDialog())
        hint.binding.ivLine.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(hint.isAdded)
    }

    @Test
    fun `hiding an account asks for a reason, a tapped reason is handed on, the cross hands on none`() {
        val reasons = mutableListOf<String>()
        // The callback collects every reason handed on, across both dialogs.
        val dialog = show(HideAccountDialog().apply { onReasonSelect = { reasons += it } })
        val list = dialog.binding.dhaRvReasons
        // The list offers four reasons.
        assertEquals(4, list.adapter!!.itemCount)
        // Without measure and layout the RecyclerView has no child rows to tap.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        // The row at index 1 is the second reason.
        list.getChildAt(1).performClick()
        shadowOf(getMainLooper()).idle()
        // The tapped row hands on the text of hide_reason_2.
        assertEquals(listOf(app.getString(R.string.hide_reason_2)), reasons)
        // Handing on a reason also closes the dialog.
        assertFalse(dialog.isAdded)

        val closed = show(HideAccountDialog().apply { onReasonSelect = { reasons += it } })
        closed.binding.dhaClose.performClick()
        shadowOf(getMainLooper()).idle()
        assertFalse(closed.isAdded)
        // Still one reason: closing with the cross calls the callback with nothing.
        assertEquals(1, reasons.size)
    }

    @Test
    fun `the redistribution warning goes on to pay only when continued`() {
        val events = mutableListOf<String>()
        // The first lambda is called on cancel and the trailing one on continue.
        val cancelled = show(RedistributionDialog({ events += "cancel" }) { events += "pay" })
        // Both taps come before the looper runs, so their order in events is the order of the
        // taps.
        cancelled.binding.drBtnCancel.performClick()
        val continued = show(RedistributionDialog({ events += "cancel" }) { events += "pay" })
        continued.binding.drBtnContinue.performClick()
        shadowOf(getMainLooper()).idle()
        // Cancel reached only its own callback, and continue reached pay.
        assertEquals(listOf("cancel", "pay"), events)
        // Each button also closes its dialog.
        assertFalse(cancelled.isAdded || continued.isAdded)
    }

    @Test
    fun `a redistribution warning re-created with its activity, without the callbacks it was given, closes`() {
        (app as PaymentTestApp).also { it.server = server; it.client = client; it.coordinator = coordinator }
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        // Only the trailing lambda is passed. showNow adds the dialog at once under the tag
        // REDISTRIBUTION.
        RedistributionDialog { }.showNow(controller.setup().get().supportFragmentManager, "REDISTRIBUTION")
        // recreate restores the dialog from saved state, without the lambda it was built with.
        controller.recreate()
        // The restored warning is expected to remove itself, so the tag stops being found.
        waitUntil { controller.get().supportFragmentManager.findFragmentByTag("REDISTRIBUTION") == null }
    }

    @Test
    fun `the error with details shows the bill, and its back button closes the flow`() {
        // The arguments give the title and bill number, show the back button and set reinitVM.
        val screen: Fragment = ErrorWithDetailFragment().apply {
            arguments = bundleOf("paymentFragmentTitle" to "Оплата не прошла", "billNumber" to "18810177200000000055",
                "paymentErrorShowBackButton" to true, "reinitVM" to true)
        }
        // The screen goes into the lazy activity's content.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        // Runs posted work so that the texts are set before they are read.
        shadowOf(getMainLooper()).idle()
        with((screen as ErrorWithDetailFragment).binding) {
            assertEquals("Оплата не прошла", fewdTvTitle.text.toString())
            assertEquals("18810177200000000055", fewdTvBillNumber.text.toString())
            assertTrue(fewdBtnBack.isVisible)
            fewdBtnBack.performClick()
        }
        // The back button closes the flow, recorded as close.
        assertEquals("close", navigation.last().first)
    }
}
