/*
 * Singleton reducer that moves the view state to Stage.SetupError and keeps every other field,
 * including contact, entered values and errors, unchanged.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.Stage
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private object SetupErrorState : (ViewState) -> ViewState {

    override fun invoke(it: ViewState): ViewState {
        return it.copy(
            stage = Stage.SetupError
        )
    }

}
