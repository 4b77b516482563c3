/*
 * Screen tests for GepsDetailsFragment inside FeedTestApp. Each test wires the app to its own
 * server and client, seeds the stub areas, and shows the fragment. It then idles the main looper
 * until the views reflect the loaded data, and only then checks rows, toolbar and buttons. The
 * second test opens a feed id for which no letter was added, which reaches the error state.
 */
package ru.obvera.feed

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.Config
import ru.obvera.core.utils.money.MoneyUtils
import ru.obvera.feed.presentation.view.GepsDetailsFragment
import stubs.server.FeedDetailsArea
import stubs.server.StatePostArea

/**
 * Makes the Robolectric application a FeedTestApp, which the casts to FeedTestApp below depend on.
 */
@Config(application = FeedTestApp::class)
class GepsDetailsScreenTest : FeedTestBase() {

    @Test
    fun `the letter screen lists the letter, its bill block and the subscribe banner, whose settings open the senders' settings`() {
        // use must come before show, because the app's component is built from this server and
        // client the first time it is read.
        val screens = (app as FeedTestApp).apply { use(server, client) }
        // One sender, "FNS", which is not subscribed. The assertions expect this to put the
        // subscribe banner at row 0.
        server.area<StatePostArea>().mailbox(user.id, linkedMapOf("FNS" to ("ФНС России" to "UNSUBSCRIBED")))
        val letter = server.area<FeedDetailsArea>().addLetter(user.id, "ФНС России", "Налоговое уведомление", fee = 1200.0)
        val fragment = screens.show(GepsDetailsFragment().apply { arguments = bundleOf("reinitVM" to true, "feed_id" to letter.feed.id, "feed_unread" to true) })

        val list = fragment.binding.fgdRvMessageList
        // Waits for three rows: the banner at 0, the letter text at 1 and the bill block at 2.
        // Because feed_unread was true, it also waits until the server has marked the letter read.
        waitUntil { list.adapter?.itemCount == 3 && !letter.feed.unread }
        // Lays the list out by hand so that view holders exist. The 4000 height leaves room for
        // all three rows.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        // The !! fails the test if that row has no holder after the layout.
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView }
        assertEquals("Налоговое уведомление", row(1).findViewById<TextView>(R.id.igm_tv_text).text.toString())
        // The screen's top line: the sender the server gave
        assertEquals("ФНС России", fragment.binding.fgdToolbar.title?.toString())
        assertEquals(View.VISIBLE, row(2).findViewById<View>(R.id.igpm_fcv_widget_pay).visibility)
        // The unpaid bill's sum on the screen's pay button
        waitUntil { fragment.binding.fgdButtonContainer.isShown }
        // Compares against MoneyUtils.format rather than a literal, so the check follows the app's
        // money formatting.
        assertEquals(MoneyUtils.format(1200.0), fragment.binding.fgdPayButton.total)
        row(0).findViewById<View>(R.id.igsb_btn_settings).performClick()
        // The banner's settings button reaches the recorder proxy. Any earlier recorded call would
        // make this list unequal.
        assertEquals(listOf("openGepsSettings"), screens.calls)
    }

    @Test
    fun `a letter that does not load shows the error state with its retry`() {
        (app as FeedTestApp).use(server, client)
        val fragment = (app as FeedTestApp).show(GepsDetailsFragment().apply { arguments = bundleOf("reinitVM" to true, "feed_id" to 404L) })
        waitUntil { fragment.binding.fgdVError.root.isShown }
        assertEquals(app.getString(R.string.state_post_error_state_title), fragment.binding.fgdVError.veukTvTitle.text.toString())
    }
}
