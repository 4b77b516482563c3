/*
 * Reducer that folds a code check result and an optional error into the view state, updating the
 * code refresh time, the code input error and the entered code.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.utils.text.LocalizedText
import ru.obvera.profile.presentation.model.confirmation.CheckResult
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private class ApplyResultState(
    private val result: CheckResult,
    private val error: LocalizedText?
) : (ViewState) -> ViewState {
    override fun invoke(
        it: ViewState
    ): ViewState {
        // The result is cast to CheckResult.Retry, so any other result throws ClassCastException;
        // a null resendAt keeps the current refresh time.
        val refreshTime = (result as CheckResult.Retry).resendAt ?: it.codeRefreshTime
        val codeInputError = error
        // A retryCount of 0 clears the entered code, and error replaces codeInputError even when
        // it is null.
        return it.copy(
            verificationCode = if (result.retryCount == 0) null else it.verificationCode,
            codeInputError = codeInputError,
            codeRefreshTime = refreshTime
        )
    }
}
