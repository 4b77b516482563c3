/*
 * Builds a copy of the phone-number ViewState for a refreshed confirmation code, taking the new
 * refresh time from the given CodeRefreshInfo.
 */
package ru.obvera.profile.presentation.viewModel

import ru.obvera.profile.presentation.model.state.CodeRefreshInfo
import ru.obvera.profile.presentation.viewModel.AddOrChangePhoneNumberViewModel.ViewState

internal class PhoneStateUpdater(private val source: CodeRefreshInfo) : Function1<ViewState, ViewState> {

    /**
     * The arguments are positional, so which pair gets cleared depends on the order of ViewState's
     * constructor parameters; reordering its properties changes what is kept.
     */
    override fun invoke(updateState: ViewState): ViewState {
        // keeps the first six fields, clears the two before the refresh time
        return updateState.copy(
            updateState.component1(),
            updateState.component2(),
            updateState.component3(),
            updateState.component4(),
            updateState.component5(),
            updateState.component6(),
            null,
            null,
            codeRefreshTime = source.refreshTime
        )
    }
}
