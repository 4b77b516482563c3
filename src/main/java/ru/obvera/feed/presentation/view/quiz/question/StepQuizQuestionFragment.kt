/*
 * Shows one quiz step's questions as a list of answers, with a next button and progress readouts
 * driven by the view model. observeViewModel starts two collectors on the view lifecycle scope,
 * each running only while the view is at least STARTED. One refreshes the list, button state and
 * progress from questionFlow. The other hides the next button while the keyboard is shown. Answer
 * taps go to viewModel.selectAnswer, and the next button advances the step.
 */
package ru.obvera.feed.presentation.view.quiz.question

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.feed.R
import ru.obvera.feed.databinding.FragmentStepQuizQuestionBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.presentation.adapter.QuestionAdapter
import ru.obvera.feed.presentation.view.quiz.BaseStepQuizFragment
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizQuestionViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class StepQuizQuestionFragment : BaseStepQuizFragment<FragmentStepQuizQuestionBinding, StepQuizQuestionViewModel>() {

    override val viewModelType = StepQuizQuestionViewModel::class.java

    override val viewBindingType = FragmentStepQuizQuestionBinding::class.java

    /**
     * Built on first use in setUpViews, so viewModel must already exist by then.
     */
    private val adapter by lazy {
        QuestionAdapter(onSelectAnswer = viewModel::selectAnswer)
    }

    override fun getViewBinding(): FragmentStepQuizQuestionBinding =
        FragmentStepQuizQuestionBinding.inflate(layoutInflater)

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val questionFlow = viewModel.questionFlow
        val questionOwner = viewLifecycleOwner
        questionOwner.lifecycleScope.launch {
            questionOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                questionFlow.collect {
                    with(binding) {
                        // Items are reset only when the question set changes, so emissions that
                        // only change validity or button text leave the list as it is.
                        if (it.switchedQuestions) {
                            adapter.setupItems(it.questions)
                        }
                        fsqqBtnNext.isEnabled = it.validData
                        fsqqBtnNext.text = getString(it.nextButtonRes)
                        // Throws if quizContract is null when a state arrives, although the header
                        // check below tolerates null.
                        val (position, progressMax) = requireNotNull(viewModel.quizContract).progress
                        // Skips progress when the total is zero, avoiding division by zero; e.g.
                        // position 3 of 12 gives 3*100/12 = 25 percent (integer division).
                        if (progressMax > 0) {
                            val progress = position
                            progressIndicatorView.max = progressMax
                            progressIndicatorView.progress = progress
                            percentTxt.text = getString(R.string.quiz_percent_f, progress * 100 / progressMax)
                            currentQuestionTxt.text =
                                getString(R.string.quiz_question_number_f, progress, progressMax)
                        }
                        // Hidden when the contract is missing or has a single question.
                        fqQuestionHeader.isVisible = viewModel.quizContract?.hasMultipleQuestions == true
                    }
                }
            }
        }

        val keyboardFlow = viewModel.keyboardState
        val keyboardOwner = viewLifecycleOwner
        keyboardOwner.lifecycleScope.launch {
            keyboardOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null events are ignored; otherwise the button is hidden while the keyboard is
                // shown and visible again when it is not.
                keyboardFlow.collect { event ->
                    event?.handle { isShown -> binding.fsqqBtnNext.isGone = isShown }
                }
            }
        }
    }

    override fun setUpViews() {
        with(binding) {
            fsqqBtnNext.setOnClickListener { onNextClicked(it) }
            answersContainerRv.adapter = adapter
        }
    }

    private fun onNextClicked(view: View) {
        // Advances first, then hides the keyboard from the clicked view.
        viewModel.goToNextStep()
        view.hideKeyboard()
    }
}
