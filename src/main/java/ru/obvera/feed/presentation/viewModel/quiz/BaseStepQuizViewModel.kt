/*
 * Base for quiz step view models that forwards back, next and progress calls to an attached
 * QuizView; quizContract must be set before any of these calls, or requireQuizContract throws with
 * "QuizContract not found".
 */
package ru.obvera.feed.presentation.viewModel.quiz

import ru.obvera.core.presentation.viewModel.BaseViewModelScreen

abstract class BaseStepQuizViewModel : BaseViewModelScreen() {

    var quizContract: QuizView? = null

    protected fun requireQuizContract(): QuizView {
        return requireNotNull(quizContract) { "QuizContract not found" }
    }

    open fun goToPreviousStep() {
        requireQuizContract().goBack()
    }

    open fun goToNextStep() {
        requireQuizContract().goNext()
    }

    fun showProgress() {
        requireQuizContract().showProgress()
    }

    fun hideProgress() {
        requireQuizContract().hideProgress()
    }
}
