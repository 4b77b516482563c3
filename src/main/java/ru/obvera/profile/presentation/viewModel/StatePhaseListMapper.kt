/*
 * Maps a view state to stage, hasCodeError and codeInputError, giving a list that compares element
 * by element.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private object StatePhaseListMapper : (ViewState) -> List<Any?> {
    override operator fun invoke(it: ViewState) = it.run {
        listOf(stage, hasCodeError, codeInputError)
    }
}
