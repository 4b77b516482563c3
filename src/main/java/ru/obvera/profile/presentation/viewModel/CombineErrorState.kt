/*
 * Puts a non-null error into the phone number UI state and clears its warning; a null error or a
 * null receiver returns the receiver unchanged.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.core.utils.text.LocalizedText

private suspend fun PhoneNumberUiState?.combineError(error: LocalizedText?): PhoneNumberUiState? {
    var state = this
    if (error != null) {
        state = state?.copy(error = error, warning = null)
    }
    return state
}
