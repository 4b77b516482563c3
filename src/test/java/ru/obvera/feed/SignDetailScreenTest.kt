/*
 * Shows the signing request fragment for a stub request and checks what it displays once loaded:
 * the sender, the title, the sign-by date and two documents. Opening it with feed_unread set makes
 * the stub feed read. Tapping the letter header hides the additional block. Re-initialising the
 * view model with an unknown id swaps the content for the error view.
 */
package ru.obvera.feed

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import ru.obvera.feed.presentation.view.SignDetailFragment
import stubs.server.FeedDetailsArea

@Config(application = FeedTestApp::class)
class SignDetailScreenTest : FeedTestBase() {

    @Test
    fun `the signing request screen shows the sender's letter and its files, the letter's header folds its body, an unknown request shows the error`() {
        val screens = (app as FeedTestApp).apply { use(server, client) }
        // The deadline 2027-01-20T10:00 +03:00 is shown only as the date 20.01.2027.
        val request = server.area<FeedDetailsArea>().addSignRequest(user.id, "Договор аренды", "ООО Ромашка", "Договор №5",
            mapOf("contract" to "%PDF contract", "annex" to "%PDF annex"), "2027-01-20T10:00:00.000+0300")
        val fragment = screens.show(SignDetailFragment().apply {
            arguments = bundleOf("reinitVM" to true, "feed_id" to request.feed.id, "feed_unread" to true)
        })

        val screen = fragment.binding
        // The wait covers the content, both files in the list and the feed being marked read on
        // the stub.
        waitUntil { screen.fsdNsvContent.isVisible && screen.fsdRvDocumentList.adapter?.itemCount == 2 && !request.feed.unread }
        assertEquals("ООО Ромашка", screen.messageSender.text.toString())
        assertEquals("Договор №5", screen.fsdTvDocumentStatusTitle.text.toString())
        assertEquals("Подписать до 20.01.2027", screen.fsdTvDocumentStatusHelper.text.toString())
        assertFalse(screen.fsdMcwPreviousMessage.isVisible)
        screen.messageLayout.performClick()
        waitUntil { !screen.fsdLlAdditionalMessgeBlock.isVisible }

        // An id 1000 past the request's is unknown to the stub, so loading fails.
        fragment.viewModel.reInit(bundleOf("feed_id" to request.feed.id + 1000))
        waitUntil { screen.fsdIncError.root.isVisible && !screen.fsdNsvContent.isVisible }
    }
}
