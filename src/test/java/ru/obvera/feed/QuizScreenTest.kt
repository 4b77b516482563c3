/*
 * Drives the quiz screen end to end under Robolectric against the stub server. An application is
 * added and moved to DONE, the quiz fragment is shown for it, and the test walks its child steps
 * from the welcome step through two questions to the result. Each step is looked up anew in the
 * fragment's container, because the quiz swaps one child fragment for the next. Each check first
 * waits for the step's content before touching its views. The sent answers are read back from the
 * stub order's rating.
 */
package ru.obvera.feed

import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.annotation.Config
import ru.obvera.feed.presentation.view.quiz.QuizFragment
import ru.obvera.feed.presentation.view.quiz.StepQuizResultFragment
import ru.obvera.feed.presentation.view.quiz.StepQuizWelcomeFragment
import ru.obvera.feed.presentation.view.quiz.question.StepQuizQuestionFragment
import stubs.server.FeedDetailsArea
import stubs.server.FeedDetailsArea.OrderStatus

@Config(application = FeedTestApp::class)
class QuizScreenTest : FeedTestBase() {

    @Test
    fun `the rating screen goes from the service's welcome through its questions to the sent answers`() {
        val screens = (app as FeedTestApp).apply { use(server, client) }
        val area = server.area<FeedDetailsArea>()
        // The order is moved to DONE first; the quiz of an application not yet done opens only to
        // the expired error.
        val order = area.addOrder(user.id, "Загранпаспорт").also { area.move(it, OrderStatus.DONE, null) }
        val fragment = screens.show(QuizFragment().apply { arguments = bundleOf("reinitVM" to true, "feed_id" to order.orderId) })
        val step = { fragment.childFragmentManager.findFragmentById(fragment.binding.fqContainer.id) }

        waitUntil { (step() as? StepQuizWelcomeFragment)?.binding?.fqwGContent?.isVisible == true }
        val welcome = (step() as StepQuizWelcomeFragment).binding
        assertEquals("Загранпаспорт", welcome.fqwTvServiceText.text.toString())
        welcome.fqwBtnStart.performClick()

        waitUntil { step() is StepQuizQuestionFragment }
        val question = (step() as StepQuizQuestionFragment).binding
        // The list is measured and laid out before each lookup, since a RecyclerView holds no view
        // holder for a position it has not laid out; the row's second child is the answer control.
        val row = { question.answersContainerRv.layOut(); question.answersContainerRv.findViewHolderForAdapterPosition(0)!!.itemView as LinearLayout }
        waitUntil { question.answersContainerRv.adapter?.itemCount == 1 }
        assertEquals("Вопрос 1 из 2", question.currentQuestionTxt.text.toString())
        // Next stays disabled until the question has an answer.
        assertFalse(question.fsqqBtnNext.isEnabled)
        (row().getChildAt(1) as CheckBox).performClick()
        waitUntil { question.fsqqBtnNext.isEnabled }
        question.fsqqBtnNext.performClick()
        waitUntil { question.currentQuestionTxt.text.toString() == "Вопрос 2 из 2" }
        (row().getChildAt(1) as EditText).setText("Быстрее")
        // On the last question the button reads as sending rather than going on.
        assertEquals(app.getString(R.string.send_data), question.fsqqBtnNext.text.toString())
        question.fsqqBtnNext.performClick()

        waitUntil { (step() as? StepQuizResultFragment)?.binding?.fqrGContent?.isVisible == true }
        // 105 is what the stub records for the first question's top mark, and 120 for the second
        // question's typed text.
        assertEquals(mapOf(FeedDetailsArea.QUALITY_QUESTION to 105, 12 to 120), order.rating)
        assertFalse(fragment.binding.fqToolbar.isVisible)
    }

    /**
     * measure(0, 0) passes UNSPECIFIED specs, and the fixed box gives the list a size so that its
     * rows get bound.
     */
    private fun RecyclerView.layOut() {
        measure(0, 0)
        layout(0, 0, 1080, 4000)
    }
}
