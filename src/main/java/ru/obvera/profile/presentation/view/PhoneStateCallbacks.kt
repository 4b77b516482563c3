/*
 * Applies a PhoneNumberUiState to a GuEditText. It sets the enabled flag and a fixed assistive top
 * margin, then binds the error and link text through PhoneStateBinder and the value through
 * ViewValueBinder.
 */
package ru.obvera.profile.presentation.view

import ru.obvera.profile.R
import ru.obvera.profile.presentation.viewModel.PhoneNumberUiState
import ru.obvera.profile.ui.ViewValueBinder
import ru.obvera.uicomponents.view.edit_text.GuEditText

/**
 * Описывает связку View и UiState
 */
internal object PhoneStateCallbacks : (GuEditText, PhoneNumberUiState) -> Unit {

    override fun invoke(view: GuEditText, state: PhoneNumberUiState) {
        applyState(view, state)
    }

    private fun applyState(view: GuEditText, state: PhoneNumberUiState) {
        view.isEnabled = state.isEnabled
        // The padding6 margin is set again on every state update.
        view.setAssistiveMargin(top = R.dimen.padding6)
        PhoneStateBinder.bindError(view, state.errorText)
        PhoneStateBinder.bindLink(view, state.linkText)
        ViewValueBinder.bindValue(view, state.valueText)
    }
}
