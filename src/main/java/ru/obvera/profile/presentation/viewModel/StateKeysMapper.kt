/*
 * Reduces a view state to a list holding the stage and the two validity flags. Two states yield
 * equal lists exactly when those three values are equal.
 */
package ru.obvera.profile.presentation.viewModel

private object StateKeysMapper : (AddOrChangePhoneNumberViewModel.ViewState) -> List<Any?> {
    override fun invoke(state: AddOrChangePhoneNumberViewModel.ViewState): List<Any?> = keysOf(state)

    fun keysOf(state: AddOrChangePhoneNumberViewModel.ViewState): List<Any?> {
        return listOf(
            state.stage,
            state.isPhoneNumberValid,
            state.isCodeValid
        )
    }
}
