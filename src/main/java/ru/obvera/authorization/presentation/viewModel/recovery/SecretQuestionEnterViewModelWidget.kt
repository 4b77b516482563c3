package ru.obvera.authorization.presentation.viewModel.recovery

import ru.obvera.core.presentation.viewModel.BaseViewModelWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

/**
 * View model for the screen where the user enters the answer to the secret question.
 */
internal class SecretQuestionEnterViewModelWidget : BaseViewModelWidget() {
    /**
     * The answer on secret question.
     */
    val answerState = MutableStateFlow("")

    /**
     * The secret question.
     */
    val secretQuestion by lazy {
        (parentViewModel as? FindAccountViewModel)?.initialResponse?.secretQuestion
    }

    /**
     * Whether it's possible to submit answer (the answer is not blank)
     */
    val canSubmit = answerState.notBlank()
            .stateIn(
                modelScope,
                SharingStarted.WhileSubscribed(),
                false
            )

    /**
     * Maps the flow to [Boolean] values telling whether each value is not blank.
     */
    private fun Flow<String>.notBlank() = object : Flow<Boolean> {
        // Each collection re-collects answerState, which emits its current value first; until then
        // canSubmit holds false.
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            this@notBlank.collect {
                collector.emit(it.isNotBlank())
            }
        }
    }

    /**
     * Submit the current answer.
     */
    fun submitAnswer() {
        // Read once, so the value passed below is the answer at the moment of the click.
        val answer = answerState.value
        (parentViewModel as? FindAccountViewModel)?.apply {
            // Stored before continuing so the continue step sees this answer; if the parent is not
            // a FindAccountViewModel, nothing happens.
            confirmationCode = answer
            onContinueClicked()
        }
    }
}
