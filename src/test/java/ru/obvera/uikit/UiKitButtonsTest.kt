/*
 * Checks uikit button views built in code under Robolectric: how PaymentButton shows its totals,
 * and how TextButtonBlock handles its modes, the single-button switch and the single-button XML
 * attribute.
 */
package ru.obvera.uikit

import android.app.Application
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.obvera.uikit.view.control.button.PaymentButton
import ru.obvera.uikit.view.control.button.text.TextButton
import ru.obvera.uikit.view.control.button.text.TextButtonBlock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiKitButtonsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `payment button hides empty totals and strikes the undiscounted one`() {
        val button = PaymentButton(context)
        val total = button.findViewById<TextView>(R.id.total)
        val old = button.findViewById<TextView>(R.id.total_without_discount)
        // Setting both totals shows the total, and the undiscounted text gets the strike-through
        // paint flag.
        button.total = "100 ₽"
        button.totalWithoutDiscount = "120 ₽"
        assertEquals(View.VISIBLE, total.visibility)
        assertEquals("120 ₽", old.text.toString())
        assertTrue(old.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // Null hides the total view, and the getter then returns an empty string rather than null.
        button.total = null
        assertEquals(View.GONE, total.visibility)
        assertEquals("", button.total)
    }

    @Test
    fun `critical mode colours the left button and single mode drops the right one`() {
        val block = TextButtonBlock(context)
        val left = block.findViewById<TextButton>(R.id.left_button)
        block.buttonMode = TextButtonBlock.ButtonMode.CRITICAL
        assertEquals(context.getColor(R.color.button_critical_text_text_color), left.currentTextColor)
        // The test expects fromValue(7) to give a mode whose left colour is the ordinary text
        // colour, so leaving CRITICAL recolours the left button.
        block.buttonMode = TextButtonBlock.ButtonMode.fromValue(7)
        assertEquals(context.getColor(R.color.button_text_text_color), left.currentTextColor)
        // Single mode hides both the right button and the divider before it.
        block.setSingleButton(true)
        assertEquals(View.GONE, block.findViewById<View>(R.id.right_button).visibility)
        assertEquals(View.GONE, block.findViewById<View>(R.id.middle_divider).visibility)
    }

    @Test
    fun `the single-button attribute alone drops the right button`() {
        // Inflating with the attribute alone must reach the same state as setSingleButton(true),
        // without any setter call.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.isSingleButton, "true").build()
        val block = TextButtonBlock(context, attrs)
        assertEquals(View.GONE, block.findViewById<View>(R.id.right_button).visibility)
        assertEquals(View.GONE, block.findViewById<View>(R.id.middle_divider).visibility)
    }
}
