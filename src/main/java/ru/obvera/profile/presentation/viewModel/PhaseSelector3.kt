/*
 * Function object mapping a view state to its stage; every other field of the state is ignored.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.Stage
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private object PhaseSelector3 : (ViewState) -> Stage {
    override fun invoke(it: ViewState) = it.stage
}
