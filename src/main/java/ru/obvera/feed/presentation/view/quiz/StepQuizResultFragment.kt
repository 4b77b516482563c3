/*
 * Shows a step quiz's result screen by wiring its error view and buttons to the view model and
 * switching between error and content groups from the view model's state. setUpViews attaches the
 * handlers: the error view's action submits the quiz, its description link shows progress, and the
 * retry and close buttons hide progress. observeViewModel collects state while the view is
 * started.
 */
package ru.obvera.feed.presentation.view.quiz

import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

import ru.obvera.feed.FeedResources
import ru.obvera.feed.databinding.StepQuizResultBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.data.quiz.LoadState
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizResultViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.textutils.TextViewUtils

class StepQuizResultFragment :
    BaseStepQuizFragment<StepQuizResultBinding, StepQuizResultViewModel>() {

    override val viewBindingType
        get() = StepQuizResultBinding::class.java

    override val viewModelType = StepQuizResultViewModel::class.java

    /**
     * Inflates through the fragment's layoutInflater with no parent container.
     */
    override fun getViewBinding(): StepQuizResultBinding = inflateBinding()

    fun inflateBinding(): StepQuizResultBinding = StepQuizResultBinding.inflate(layoutInflater)

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    override fun setUpViews() {
        binding.errorState.apply {
            // The callback resubmits the quiz, so the error view's action repeats the submission.
            setupErrorView(getString(FeedResources.string.quiz_error_title)) { viewModel.submitQuiz() }

            veukBtnRetry.text = getString(FeedResources.string.quiz_error_retry)
            // Every clickable span in the description shows progress; the span index and text are
            // ignored.
            TextViewUtils.setTextFromResWithClickableSpans(
                veukTvDescription,
                FeedResources.string.common_description_error_with_link,
                object : DialogActionListener {
                    override fun onDialogAction(index: Int, textValue: String) {
                        viewModel.showProgress()
                    }
                }
            )
        }

        binding.retryButton.setOnClickListener(::onRetryClicked)
        binding.closeButton.setOnClickListener(::onCloseClicked)
    }

    private fun onRetryClicked(view: View) {
        viewModel.hideProgress()
    }

    private fun onCloseClicked(view: View) {
        viewModel.hideProgress()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val screenState = viewModel.state
        val lifecycleOwner = viewLifecycleOwner

        // Error group is shown for error states, content only on success
        lifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so the binding is only updated while visible.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                screenState.collect { state ->
                    binding.fqrGError.isVisible = state in LoadState.errorStates()
                    // A state that is neither an error nor SUCCESSFUL hides both groups.
                    binding.fqrGContent.isVisible = state == LoadState.SUCCESSFUL
                }
            }
        }
    }
}
