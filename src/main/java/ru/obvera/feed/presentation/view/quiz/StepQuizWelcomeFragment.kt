/*
 * Shows the welcome step of a quiz: a start button, an optional service title block and a list of
 * question blocks, all driven by the view model. Two coroutines tied to the view lifecycle collect
 * the load state and the block list while the view is at least STARTED. Both collectors set the
 * divider's visibility, so the one that emits last decides it. Error states fill an included error
 * view, and the generic error offers a retry through loadQuiz.
 */
package ru.obvera.feed.presentation.view.quiz

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import ru.obvera.feed.R
import ru.obvera.feed.databinding.WelcomeBinding
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.data.quiz.LoadState
import ru.obvera.feed.presentation.adapter.QuizItemsAdapter
import ru.obvera.feed.presentation.viewModel.quiz.StepQuizWelcomeViewModel
import ru.obvera.uicomponents.dialogs.listeners.DialogActionListener
import ru.obvera.uicomponents.extensions.setupErrorView
import ru.obvera.uicomponents.extensions.setErrorStateWithDescription
import ru.obvera.uicomponents.textutils.TextViewUtils

class StepQuizWelcomeFragment : BaseStepQuizFragment<WelcomeBinding, StepQuizWelcomeViewModel>() {

    override val viewBindingType: Class<WelcomeBinding>
        get() = WelcomeBinding::class.java

    override val viewModelType: Class<StepQuizWelcomeViewModel> = StepQuizWelcomeViewModel::class.java

    /**
     * Created on first access in setUpViews; each toggle in the list passes the item position and
     * its new selection flag to updateAnswer.
     */
    private val adapter: QuizItemsAdapter by lazy {
        QuizItemsAdapter { position, isSelected ->
            viewModel.updateAnswer(position, isSelected)
        }
    }

    override fun getViewBinding(): WelcomeBinding = WelcomeBinding.inflate(layoutInflater)

    override fun inject() {
        FeedComponent.create(requireContext()).inject(this)
    }

    /**
     * Only wires listeners and the adapter; all visibility is decided later by the collectors in
     * observeViewModel.
     */
    override fun setUpViews() = with(binding) {
        fqwBtnStart.setOnClickListener { viewModel.goToNextStep() }
        fqwRvQuestionBlocks.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        val stateFlow = viewModel.state
        val stateOwner = viewLifecycleOwner
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and launches
        // it again on the next start.
        stateOwner.lifecycleScope.launch {
            stateOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                stateFlow.collect { state ->
                    with(binding) {
                        // The error view's content is filled before it is made visible, so it
                        // never shows stale text for a new error state.
                        if (state in LoadState.errorStates()) {
                            showError(state)
                        }
                        fqwIncError.root.isVisible = state in LoadState.errorStates()
                        fqwGContent.isVisible = state == LoadState.SUCCESSFUL
                        // Depends only on the title, not on the load state, so the block can stay
                        // visible while loading or in error.
                        fqwGServiceBlock.isVisible = !viewModel.quizTitle().isNullOrBlank()
                        // The divider separates the service block from the question list, so both must be shown
                        fqwVDividerService.isVisible =
                            !viewModel.quizTitle().isNullOrBlank() && fqwRvQuestionBlocks.isVisible
                        // The title text is written only on success, so other states keep whatever
                        // text was set before.
                        if (state == LoadState.SUCCESSFUL) {
                            fqwTvServiceText.setText(viewModel.quizTitle())
                        }
                    }
                }
            }
        }

        val itemsFlow = viewModel.blocks
        val itemsOwner = viewLifecycleOwner
        itemsOwner.lifecycleScope.launch {
            itemsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                itemsFlow.collect { items ->
                    with(binding) {
                        // Recomputed here because the list's own visibility changes below; with a
                        // title "A" and an empty list the divider is hidden.
                        fqwVDividerService.isVisible =
                            !viewModel.quizTitle().isNullOrBlank() && items.isNotEmpty()
                        fqwRvQuestionBlocks.isVisible = items.isNotEmpty()
                        adapter.setupItems(items)
                    }
                }
            }
        }
    }

    /**
     * States with no matching branch leave the error view exactly as it was configured before.
     */
    private fun showError(state: LoadState) = with(binding) {
        when (state) {
            LoadState.ERROR -> {
                fqwIncError.setupErrorView(getString(R.string.quiz_welcome_error_title)) {
                    viewModel.loadQuiz()
                }
                // Tapping a clickable span in the description also retries, ignoring the position
                // and text that the listener receives.
                TextViewUtils.setTextFromResWithClickableSpans(
                    fqwIncError.veukTvDescription,
                    R.string.common_description_error_with_link,
                    object : DialogActionListener {
                        override fun onDialogAction(position: Int, textValue: String) {
                            viewModel.loadQuiz()
                        }
                    }
                )
            }
            // Unlike the generic error, this state and the two below get only a title and a
            // description, with no retry action.
            LoadState.ERROR_ALREADY_SENT -> {
                fqwIncError.setErrorStateWithDescription(
                    title = getString(R.string.quiz_welcome_error_already_sent_title),
                    descriptionRes = R.string.quiz_welcome_error_already_sent_description
                )
            }
            LoadState.ERROR_EXPIRED -> {
                fqwIncError.setErrorStateWithDescription(
                    title = getString(R.string.quiz_welcome_error_expired_title),
                    descriptionRes = R.string.quiz_welcome_error_expired_description
                )
            }
            LoadState.ERROR_SERVICE_NOT_AVAILABLE -> {
                fqwIncError.setErrorStateWithDescription(
                    title = getString(R.string.quiz_welcome_error_not_available_title),
                    descriptionRes = R.string.quiz_welcome_error_not_available_description
                )
            }
            else -> Unit
        }
    }
}
