/*
 * Tests the quiz view models directly, without fragments, against the stub server's order data.
 * The quiz helper builds a QuizViewModel for an application and runs the welcome step's load. The
 * question, result and contacts view models are then pointed at that same quiz through
 * quizContract, so they share its step, answers and contact state. The coordinator is a reflection
 * proxy that only records which navigation methods are called. The first test covers opening,
 * question order and sending; the second covers the low-rating follow-up, required answers and the
 * contact field checks.
 */
package ru.obvera.feed

import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.feed.data.quiz.LoadState
import ru.obvera.feed.data.quiz.QuizStep
import ru.obvera.feed.navigation.FeedCoordinator
import ru.obvera.feed.presentation.usecase.SubmitQuizUseCase
import ru.obvera.feed.data.quiz.ContactsState
import ru.obvera.feed.presentation.viewModel.quiz.QuizViewModel
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizContactsViewModel
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizQuestionViewModel
import ru.obvera.profile_api.validation.builder.ValidatorsBuilder
import ru.obvera.profile_api.validation.controller.ValidationController
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizResultViewModel
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizWelcomeViewModel
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.FeedDetailsArea
import stubs.server.FeedDetailsArea.OrderStatus

class QuizTest : FeedTestBase() {

    private val analytics = AnalyticsManager(ProfilePrefs(app))
    private val opened = mutableListOf<String>()
    /**
     * Every coordinator call is recorded by method name and returns null, so navigation can be
     * checked without any screen.
     */
    private val coordinator = Proxy.newProxyInstance(FeedCoordinator::class.java.classLoader, arrayOf(FeedCoordinator::class.java)) { _, method, _ ->
        opened += method.name
        null
    } as FeedCoordinator

    /** The quiz of [feedId] with its welcome step loaded as the screen shows it; the second is the load state. */
    private fun quiz(feedId: Long): Pair<QuizViewModel, () -> LoadState?> {
        // reInit reads the application id from the bundle, as the fragment's arguments would pass
        // it.
        val quiz = QuizViewModel(coordinator, analytics, ProfilePrefs(app)).apply { reInit(bundleOf("feed_id" to feedId)) }
        val welcome = StepQuizWelcomeViewModel(feedRepository, analytics).apply { quizContract = quiz }
        var state: LoadState? = null
        // The collector keeps the latest state in a local var, and the returned lambda reads it so
        // the test can wait on it.
        welcome.viewModelScope.launch { welcome.state.collect { state = it } }
        welcome.onCreate()
        return quiz to { state }
    }

    @Test
    fun `a done application's service is rated once, questions go in order, and a quiz not yet open or already sent is closed`() {
        val area = server.area<FeedDetailsArea>()
        val order = area.addOrder(user.id, "Загранпаспорт")
        val (early, earlyState) = quiz(order.orderId)
        // An application not yet done gives ERROR_EXPIRED, and closing from there asks the
        // coordinator only for closeQuiz.
        waitUntil { earlyState() == LoadState.ERROR_EXPIRED }
        early.confirmClose()
        assertEquals(listOf("closeQuiz"), opened)

        area.move(order, OrderStatus.DONE, null)
        val (quiz, _) = quiz(order.orderId)
        // The quiz is ready once it has a response and counts two questions.
        waitUntil { quiz.hasResponse && quiz.progress.second == 2 }
        assertEquals("Загранпаспорт", quiz.title)
        // From the welcome step, goNext moves to the first question.
        quiz.goNext()
        assertEquals(QuizStep.QUESTION, quiz.stepState.value)
        val rating = quiz.currentQuestion!!
        // The rating answers run from 5 down to 1, so the first one is the top mark.
        assertEquals(listOf("5", "4", "3", "2", "1"), rating.answers!!.map { it.text })
        rating.answers!!.first().isSelected = true
        quiz.goNext()
        // With the top mark chosen, the next question is 12 and it is already the last one, so no
        // follow-up question comes between.
        assertEquals(12, quiz.currentQuestion!!.id)
        assertTrue(quiz.isLastQuestion)
        // goNext past the last question moves the quiz to END, where the result step takes over.
        quiz.goNext()
        assertEquals(QuizStep.END, quiz.stepState.value)

        val result = StepQuizResultViewModel(SubmitQuizUseCase(feedRepository)).apply { quizContract = quiz }
        var state: LoadState? = null
        result.viewModelScope.launch { result.state.collect { state = it } }
        result.onCreate()
        // The wait covers both the SUCCESSFUL state of the submit and the quiz's isFinished flag.
        waitUntil { state == LoadState.SUCCESSFUL && quiz.isFinished }
        // Only the rating is recorded, as 105; question 12 was left unanswered.
        assertEquals(mapOf(FeedDetailsArea.QUALITY_QUESTION to 105), order.rating)

        // Opening the same quiz again finds it already sent.
        val (again, againState) = quiz(order.orderId)
        waitUntil { againState() == LoadState.ERROR_ALREADY_SENT }
        // The list is cleared so only the close from this quiz is checked.
        opened.clear()
        again.confirmClose()
        assertEquals(listOf("closeQuiz"), opened)
    }

    @Test
    fun `a low rating asks what went wrong until it is raised, required questions hold the step, and the contacts step checks its fields`() {
        val area = server.area<FeedDetailsArea>()
        val order = area.addOrder(user.id, "Загранпаспорт")
        area.move(order, OrderStatus.DONE, null)
        // Phone and e-mail are stored before the quiz, which takes the profile prefs, is built;
        // the contacts step below gets no prefs of its own and still shows them.
        ProfilePrefs(app).apply { phone = "+7(900)1112233"; email = "me@mail.ru" }
        val (quiz, _) = quiz(order.orderId)
        waitUntil { quiz.hasResponse }
        quiz.goNext()
        val step = StepQuizQuestionViewModel().apply { quizContract = quiz }
        // The step starts with only the rating question, no valid answer and no way back.
        step.onViewCreated()
        var state = step.questionFlow.value
        assertEquals(listOf(FeedDetailsArea.QUALITY_QUESTION), state.questions.map { it.id })
        assertFalse(state.validData || state.previousButton)

        // Choosing answer 4, the lowest mark "1", adds question 13 after the rating and keeps the
        // step invalid until 13 is answered too.
        step.selectAnswer(0, 4, true, "")
        state = step.questionFlow.value
        assertEquals(listOf(FeedDetailsArea.QUALITY_QUESTION, 13), state.questions.map { it.id })
        assertFalse(state.validData)
        step.selectAnswer(1, 0, true, "")
        assertTrue(step.questionFlow.value.validData)
        // The follow-up is held so its answers can be checked after it is dropped.
        val wrong = step.questionFlow.value.questions[1]
        // Raising the mark to "5" removes question 13 and clears its answers, leaves 105 as the
        // only chosen answer, and the step is valid again.
        step.selectAnswer(0, 0, true, "")
        state = step.questionFlow.value
        assertEquals(listOf(FeedDetailsArea.QUALITY_QUESTION), state.questions.map { it.id })
        assertEquals(listOf(105), state.selectedAnswerIds)
        assertFalse(wrong.hasAnswers)
        assertTrue(state.validData)
        assertEquals(R.string.quiz_question_next, state.nextButtonRes)

        // The next step is question 12 alone; being last, its button sends, and it needs an answer
        // before it is valid.
        step.goToNextStep()
        state = step.questionFlow.value
        assertEquals(listOf(12), state.questions.map { it.id })
        assertEquals(R.string.send_data, state.nextButtonRes)
        assertTrue(state.previousButton && !state.validData)
        step.selectAnswer(0, 0, true, "Быстрее")
        assertTrue(step.questionFlow.value.validData)
        // Unlike the first test, which reached END after the last question, this run reaches
        // CONTACTS.
        step.goToNextStep()
        assertEquals(QuizStep.CONTACTS, quiz.stepState.value)

        // The contacts step starts from the phone and e-mail stored above.
        val contacts = StepQuizContactsViewModel(coordinator, ValidatorsBuilder(), ValidationController(), { app.resources }).apply { quizContract = quiz }
        contacts.onViewCreated()
        assertEquals(ContactsState("+7(900)1112233", "me@mail.ru"), contacts.uiState.value)
        var emailError: String? = null
        contacts.viewModelScope.launch { contacts.emailError.collect { emailError = it } }
        // An address with no domain ending gives the e-mail error; focusing the field clears it to
        // an empty string.
        contacts.setEmail("me@mail")
        waitUntil { emailError == app.getString(R.string.quiz_contacts_email_error) }
        contacts.setEmailFocused(true)
        waitUntil { emailError == "" }
        // Edits land in the quiz's quizContact, which keeps the last e-mail typed rather than the
        // stored one.
        contacts.setPhone("+7(900)4445566")
        assertEquals(ContactsState("+7(900)4445566", "me@mail", true), quiz.quizContact)
    }
}
