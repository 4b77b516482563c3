/*
 * Maps a view state to the list of mode, stage and phoneInputError, so two results are equal when
 * these three match.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private object StateContactListMapper : (ViewState) -> List<Any?> {
    override operator fun invoke(it: ViewState) = it.run {
        listOf(mode, stage, phoneInputError)
    }
}
