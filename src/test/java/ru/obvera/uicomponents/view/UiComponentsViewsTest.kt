/*
 * Exercises custom uicomponents views under Robolectric with a plain Application: the masked edit
 * field, the rating bar, the card stack, the snapping horizontal scroll and the indicator. Each
 * view is built in code, and is measured or laid out by hand when its behaviour depends on a size.
 * The main looper is idled wherever animations or posted scrolls must finish before the check.
 */
package ru.obvera.uicomponents.view

import android.app.Application
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.uicomponents.view.cardstacklist.CardStackView
import ru.obvera.uicomponents.view.cardstacklist.DefaultAnimatorAdapter
import ru.obvera.uicomponents.view.edit_text.GuEditText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UiComponentsViewsTest {

    /**
     * A getter, so every use reads the application of the current test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun `mask formats typed digits and the error hides the counter`() {
        val field = GuEditText(context)
        field.installMask("[000]-[000]-[000] [00]")
        field.editText.setText("12345678901")
        // Eleven digits fill the mask's eleven digit slots, and the dashes and the space come from
        // the mask itself.
        assertEquals("123-456-789 01", field.inputText)
        // Text already formatted stays as it is.
        field.editText.setText("123-456-789 01")
        assertEquals("123-456-789 01", field.inputText)

        // Both a maxLength and setCountSymbolVisible(true) are in place before the counter is
        // checked.
        field.maxLength = 20
        field.setCountSymbolVisible(true)
        val counter = field.findViewById<TextView>(ru.obvera.uicomponents.R.id.etu_tv_count_symbol)
        assertEquals(View.VISIBLE, counter.visibility)
        field.error = "Ошибка"
        assertEquals(View.GONE, counter.visibility)
        // An empty error counts as no error, so the counter comes back.
        field.error = ""
        assertEquals(View.VISIBLE, counter.visibility)
    }

    @Test
    fun `rating bar selects stars up to the tapped one and a second tap clears`() {
        val bar = GuRatingBar(context)
        // Starts at -2 so the check can tell that no rating was reported from a reported clear,
        // which is -1.
        var reported = -2
        bar.onRatingChange = { reported = it }
        // Stars are built once a width is measured.
        bar.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
        // Clicking child 2 reports 2 and selects children 0 to 2 but not 3; clicking the same star
        // again reports -1 and clears the selection.
        bar.getChildAt(2).performClick()
        assertEquals(2, reported)
        assertTrue((0..2).all { bar.getChildAt(it).isSelected })
        assertFalse(bar.getChildAt(3).isSelected)
        bar.getChildAt(2).performClick()
        assertEquals(-1, reported)
        assertFalse(bar.getChildAt(0).isSelected)
    }

    @Test
    fun `a card tapped again while it opens brings the whole stack back`() {
        val stack = CardStackView(context)
        stack.setAdapter(object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 3
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(View(parent.context)) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        })
        stack.setAnimatorAdapter(DefaultAnimatorAdapter(stack))
        // Both clicks happen before the looper runs, so the second lands while the first card is
        // still opening; a second of simulated time then lets every card return to visible.
        stack.cards[1].performClick()
        stack.cards[1].performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(stack.cards.all { it.visibility == View.VISIBLE })
    }

    @Test
    fun `a row let go between items snaps to the item nearest its centre`() {
        val scroll = SnappingHorizontalScrollView(context)
        val row = LinearLayout(context)
        // Each item takes 316 px, 300 wide plus a 16 margin, so item k starts at 316 times k.
        repeat(8) { row.addView(View(context), LinearLayout.LayoutParams(300, 100).apply { marginEnd = 16 }) }
        scroll.addView(row)
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        // The manual layout gives the row's children positions, which the snap measures against.
        scroll.layout(0, 0, 1000, 100)
        scroll.scrollTo(700, 0)
        // The ACTION_UP stands for the finger letting go; idling the looper lets any scroll it
        // starts finish.
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500f, 50f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The view's centre (1200) is nearest the fourth item's (1098): it stops one spacing before that item (948 - 16).
        assertEquals(932, scroll.scrollX)
    }

    @Test
    fun `an indicator inflated with a count builds its bars with spaces between`() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(ru.obvera.uicomponents.R.attr.itemCount, "3").build()
        // itemCount 3 gives 5 children: three bars and a space between each pair.
        assertEquals(5, IndicatorView(context, attrs).childCount)
    }
}
