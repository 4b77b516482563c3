/*
 * Drives the tutorial overlay through two highlighted views with Robolectric's paused main looper,
 * and checks how the tutorial manager records shown tutorials in prefs. The overlay case moves
 * simulated time by the overlay's own DELAY and DURATION constants so that posted steps and
 * animations run. A listener records its callbacks in order. The manager case marks one tutorial
 * as already seen and expects the answers to follow the skip and close calls made between them.
 */
package ru.obvera.tutorial

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.tutorial.tutorial.TutorialInfoView
import ru.obvera.tutorial.tutorial.TutorialOverlayView
import ru.obvera.tutorial.tutorial.model.Tutorial
import ru.obvera.tutorial.tutorial.model.TutorialInfoItem
import ru.obvera.tutorial.tutorial.model.TutorialItem
import ru.obvera.tutorial.tutorial.model.TutorialViewGroup
import ru.obvera.tutorial.tutorial.model.TutorialViewInfo
import java.lang.ref.WeakReference
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    /**
     * Listener callbacks in arrival order; the overlay case compares the whole sequence, so both
     * the count and the order of callbacks matter.
     */
    private val calls = mutableListOf<String>()
    private val listener = object : TutorialListener {
        override fun onClose() { calls += "close" }
        override fun onNext() { calls += "next" }
        override fun onSkip() { calls += "skip" }
    }

    /**
     * Runs main-looper tasks that fall due within ms of simulated time; advance(0) only runs what
     * is already posted.
     */
    private fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The overlay has an upper and a bottom info view; single() fails the test unless exactly one
     * of them is visible, so this also checks that the panel shows on one side only.
     */
    private fun TutorialOverlayView.shownInfo(): TutorialInfoView =
        listOf(R.id.tov_tiv_upper, R.id.tov_tiv_bottom).map { findViewById<TutorialInfoView>(it) }
            .single { it.visibility == View.VISIBLE }

    private fun TutorialInfoView.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun overlayStepsThroughItemsAndClosesAfterLast() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val root = FrameLayout(activity).also { activity.setContentView(it) }
        val targets = List(2) { View(activity).also { root.addView(it, FrameLayout.LayoutParams(100, 50)) } }
        val items = targets.mapIndexed { i, view ->
            TutorialItem(TutorialInfoItem("header $i", "info $i"), TutorialViewGroup(listOf(TutorialViewInfo(view))))
        }
        val overlay = TutorialOverlayView(activity).apply {
            parentView = WeakReference(root)
            // The overlay holds its parent and listener through weak references; the local root
            // and the test's listener field keep them reachable for the whole case.
            listener = WeakReference(this@TutorialTest.listener)
            setup(items)
        }
        root.addView(overlay)
        // Attaching the overlay and draining the looper lets its layout pass run before start() is
        // called.
        advance(0)

        overlay.start()
        advance(TutorialOverlayView.DELAY)
        var info = overlay.shownInfo()
        // The count text is one-based over the item total, so the first of two items shows 1 из 2.
        assertEquals(listOf("header 0", "1 из 2"), listOf(info.text(R.id.it_tv_header), info.text(R.id.it_tv_count)))

        info.findViewById<View>(R.id.it_bt_ok).performClick()
        advance(TutorialOverlayView.DELAY)
        info = overlay.shownInfo()
        assertEquals(listOf("header 1", "2 из 2"), listOf(info.text(R.id.it_tv_header), info.text(R.id.it_tv_count)))
        // currentIndex is zero-based, while the count text on the second item reads 2 из 2.
        assertEquals(1, overlay.currentIndex)

        info.findViewById<View>(R.id.it_bt_ok).performClick()
        // Two animation durations give the closing animation time to finish after the last OK.
        advance(2 * TutorialOverlayView.DURATION)
        // The first click gives next; the click on the last item gives close and then next, in
        // that order.
        assertEquals(listOf("next", "close", "next"), calls)
        assertNull(overlay.parent)
    }

    @Test
    fun managerShowsOnlyUnseenTutorialsAndMarksThemOnSkipOrClose() {
        val prefs = TutorialPrefs(RuntimeEnvironment.getApplication()).apply { markShown("seen") }
        val manager = TutorialManager().apply {
            this.prefs = prefs
            setupTutorials(listOf("first", "seen", "last").map { Tutorial(emptyList(), it) })
        }

        // Expected answers are true, false, true, false, with onSkip and onClose between them;
        // reordering these calls changes the answers.
        assertTrue(manager.checkNeedShowCurrent())
        manager.onSkip()
        assertFalse(manager.checkNeedShowCurrent())
        assertTrue(manager.checkNeedShowCurrent())
        manager.onClose()
        assertFalse(manager.checkNeedShowCurrent())

        // By this point every tutorial is marked shown, including the two that were marked through
        // onSkip and onClose.
        assertTrue(listOf("first", "seen", "last").all(prefs::isShown))
        manager.resetPosition()
        // After resetPosition the answer is false, since every tutorial is now marked shown.
        assertFalse(manager.checkNeedShowCurrent())
    }
}
