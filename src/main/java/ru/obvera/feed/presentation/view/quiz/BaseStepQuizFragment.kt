/*
 * Gives quiz step fragments access to the shared quiz view model. In onAttach it finds an owner
 * that implements StepQuizFragmentActionListener and hands that owner's QuizView to the step's own
 * view model. The owner reference is kept only between onAttach and onDetach.
 */
package ru.obvera.feed.presentation.view.quiz

import android.content.Context
import androidx.viewbinding.ViewBinding
import ru.obvera.core.presentation.view.BaseFragmentScreen
import ru.obvera.feed.presentation.viewModel.quiz.BaseStepQuizViewModel
import ru.obvera.feed.presentation.viewModel.quiz.QuizView

/**
 * Базовый класс, реализующий логику получения вью-модели анкеты из родительского фрагмента или активити
 */
abstract class BaseStepQuizFragment<B : ViewBinding, VM : BaseStepQuizViewModel> :
    BaseFragmentScreen<VM, B>() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val parentFragment = parentFragment
        // The parent fragment is checked before the activity context, so a step hosted in
        // QuizFragment uses that fragment even if the activity also implements the listener. If
        // neither implements it, attaching fails with a message that names both candidates.
        listener = when {
            parentFragment is StepQuizFragmentActionListener -> {
                parentFragment
            }
            context is StepQuizFragmentActionListener -> {
                context
            }
            else -> throw RuntimeException(
                (parentFragment?.let { "$parentFragment or $context" }
                    ?: context.toString()) + " must implement StepQuizFragmentListener"
            )
        }

        viewModel.quizContract = listener?.getStepQuizViewModel()
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface StepQuizFragmentActionListener {
        fun getStepQuizViewModel(): QuizView
    }

    private var listener: StepQuizFragmentActionListener? = null

}
