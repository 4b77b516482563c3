/*
 * A contract with no state of its own: every member is abstract, and apart from feedId all
 * properties are read-only. Callers therefore change the quiz only through the set, navigation and
 * finish calls.
 */
package ru.obvera.feed.presentation.viewModel.quiz

import ru.obvera.feed.data.quiz.ContactsState
import ru.obvera.feed.data.quiz.LoadState
import ru.obvera.feed_api.data.models.rating.Block
import ru.obvera.feed_api.data.models.rating.Question
import ru.obvera.feed_api.data.responses.rating.QuizResponse

/** Опрос, общий для его шагов: ответ сервера, выбранные блоки, текущий вопрос, переходы между шагами. */
interface QuizView {
    /**
     * The only property callers may assign directly.
     */
    var feedId: Long
    val quizContact: ContactsState
    val isFinished: Boolean
    val quizCode: String?
    val targetId: String?
    val title: String?
    val blocks: List<Block>
    val selectedBlocks: List<Block>
    val visibleBlocks: List<Block>
    val currentQuestion: Question?
    val isLastQuestion: Boolean
    val progress: Pair<Int, Int>
    val hasResponse: Boolean
    val hasMultipleQuestions: Boolean
    val isContactsRequired: Boolean
    fun showProgress()
    fun hideProgress()
    fun goNext()
    fun goBack()
    fun finishFlow()
    fun markFinished()
    fun setResponse(response: QuizResponse?)
    fun setQuizContact(quizContact: ContactsState)
    fun setBlockSelected(position: Int, isSelected: Boolean)
    fun confirmClose()
    fun setScreenState(quizScreenState: LoadState)
}
