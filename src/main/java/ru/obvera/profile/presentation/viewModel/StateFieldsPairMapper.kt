/*
 * Maps a view state to a two-element list of stage and contact; list equality compares them in
 * order.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

private object StateFieldsPairMapper : (ViewState) -> List<Any?> {
    override operator fun invoke(it: ViewState) = it.run { listOf(stage, contact) }
}
