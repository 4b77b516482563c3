/*
 * Drives the question step of a quiz by showing the contract's current question together with
 * every question that depends on one of its selected answers, found recursively within the same
 * block. selectAnswer changes the Answer objects in place and resets dependent questions whose
 * triggering answer is dropped, then rebuilds the state. The rebuilt QuestionState carries the
 * selected answer ids, validity, a switched flag and which navigation buttons to show.
 */
package ru.obvera.feed.presentation.viewModel.quiz

import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import ru.obvera.feed.FeedResources
import ru.obvera.feed.presentation.view.quiz.question.QuestionState
import ru.obvera.feed_api.data.models.rating.Answer
import ru.obvera.feed_api.data.models.rating.Question

class StepQuizQuestionViewModel @Inject constructor() : BaseStepQuizViewModel() {

    private val questionState = MutableStateFlow(QuestionState())
    val questionFlow = questionState.asStateFlow()

    override fun onViewCreated() {
        super.onViewCreated()
        updateQuestionState(true)
    }

    fun selectAnswer(
        questionIndex: Int,
        answerIndex: Int,
        selected: Boolean,
        comment: String
    ) {
        // An index outside the shown questions is ignored and nothing changes.
        val question = questionState.value.questions.getOrNull(questionIndex) ?: return
        val answer = question.answers?.getOrNull(answerIndex)
        // True only when some dependent question was reset; it marks the questions as switched
        // below.
        val cleared = when (question.type) {
            // The previously selected answer is unselected and its dependents cleared before the
            // new choice is applied; the result is true whenever a previous selection existed,
            // even one without dependents.
            Question.Type.RADIO, Question.Type.RATING ->
                question.answers?.firstOrNull { it.isSelected }?.let { previousAnswer ->
                    clearDependentAnswers(question, previousAnswer)
                    previousAnswer.isSelected = false
                    true
                } ?: false
            // A checkbox clears its dependents only when it is being unchecked.
            Question.Type.CHECKBOX -> if (!selected && answer != null) clearDependentAnswers(question, answer) else false
            // A text answer clears its dependents only when its comment becomes blank.
            Question.Type.TEXTAREA, Question.Type.TEXTAREA1 -> if (comment.isBlank()) {
                answer?.run { clearDependentAnswers(question, this) } ?: false
            } else {
                false
            }
            else -> false
        }

        // This runs after the clearing, so picking the same radio answer again leaves it selected.
        answer?.isSelected = selected
        answer?.comment = comment
        updateQuestionState(cleared)
    }

    private fun clearDependentAnswers(
        question: Question,
        answerSelected: Answer
    ): Boolean {
        // Returns true only when at least one dependent question was found and cleared.
        return findDependentQuestions(question, answerSelected).let { dependentQuestions ->
            if (dependentQuestions.isNotEmpty()) {
                dependentQuestions.forEach { dependentQuestion ->
                    dependentQuestion.clearAnswers()
                }
                true
            } else {
                false
            }
        }
    }

    // Collects the questions of the root question's block that depend on the given answer, nested ones included
    private fun findDependentQuestions(
        rootQuestion: Question,
        rootAnswer: Answer
    ): List<Question> {
        // Only the root question's block is searched; a missing block or one without questions
        // yields no dependents.
        val block = requireQuizContract().blocks.firstOrNull { it.id == rootQuestion.blockId }
        val blockQuestions = block?.questions
            ?.takeIf { it.isNotEmpty() } ?: return emptyList()

        val questions = mutableListOf<Question>()
        val dependentQuestions =
            blockQuestions.filter { it.dependentQuestionId.contains(rootQuestion.id) && it.dependentAnswerId.contains(rootAnswer.id) }
        dependentQuestions.forEach { dependentQuestion ->
            questions.add(dependentQuestion)
            dependentQuestion.answers?.forEach { answer ->
                if (!answer.isSelected) return@forEach
                questions.addAll(findDependentQuestions(dependentQuestion, answer))
            }
        }
        return questions.toList()
    }

    override fun goToNextStep() {
        // Navigation runs first so the rebuild reads the new currentQuestion.
        super.goToNextStep()
        updateQuestionState(true)
    }

    override fun goToPreviousStep() {
        super.goToPreviousStep()
        updateQuestionState(true)
    }

    private fun updateQuestionState(selectedAnswersChanged: Boolean) {
        questionState.update { state ->
            val dependentQuestions = mutableListOf<Question>()
            // The current question comes first, followed by its dependents in search order.
            val question = requireQuizContract().currentQuestion
            if (question != null) {
                dependentQuestions.add(question)
                question.answers?.forEach { answer ->
                    if (!answer.isSelected) return@forEach
                    dependentQuestions.addAll(
                        findDependentQuestions(
                            question,
                            answer
                        )
                    )
                }
            }

            val dependentQuestionsList: List<Question> = dependentQuestions.toList()
            // The ids are always read from the questions so they match the current selection.
            val selectedAnswerIds = dependentQuestionsList.map { it.selectedAnswerIds }.flatten()

            // This block is looked up among visibleBlocks; when it is required, every shown
            // question must have answers for the data to be valid.
            val block = requireQuizContract().visibleBlocks.firstOrNull { it.id == requireQuizContract().currentQuestion?.blockId }

            val isParentBlockRequired = block?.required == true

            // Navigation and cleared dependents force the switched flag; otherwise it is set only
            // when the shown list differs.
            val changed = selectedAnswersChanged ||
                    state.questions != dependentQuestionsList
            val isValid = !dependentQuestionsList.any {
                (isParentBlockRequired || it.required == true) && it.hasAnswers.not()
            }

            state.copy(
                selectedAnswerIds = selectedAnswerIds,
                questions = dependentQuestionsList,
                switchedQuestions = changed,
                validData = isValid,
                nextButtonRes = if (!requireQuizContract().isLastQuestion || requireQuizContract().isFinished) FeedResources.FeedStrings.quiz_question_next else FeedResources.FeedStrings.send_data,
                furtherButton = !requireQuizContract().isLastQuestion,
                previousButton = requireQuizContract().progress.first > 1,
            )
        }
    }
}
