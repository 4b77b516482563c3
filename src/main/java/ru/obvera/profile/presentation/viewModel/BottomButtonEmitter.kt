/*
 * Turns each view state from the upstream flow into an optional bottom-button state and passes it
 * on. BottomButtonFlow creates one per collection, so every upstream value produces exactly one
 * downstream emission, and null counts as an emission.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.text.localizedText
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.model.ButtonModel

class BottomButtonEmitter(private val collector: FlowCollector<PhoneNumberUiState?>,
                          private val model: AddOrChangePhoneNumberViewModel): FlowCollector<AddOrChangePhoneNumberViewModel.ViewState> {
    /**
     * Code input and unlinking stages get a send-code button whose action is ShowSetupErrorAction
     * bound to the view model. Every other stage, and a missing stage, emits null rather than
     * being skipped, so the latest downstream value always matches the current stage.
     */
    override suspend fun emit(value: AddOrChangePhoneNumberViewModel.ViewState) {
        val state = when (value.stage) {
            AddOrChangePhoneNumberViewModel.Stage.CodeInput,
            AddOrChangePhoneNumberViewModel.Stage.UnlinkOldPhone -> {

                PhoneNumberUiState(
                    hasCodeError = value.hasCodeError,
                    codeInputError = value.codeInputError,
                    button = ButtonModel(
                        text = ProfileResources.string.profile_setup_code_send.localizedText,
                        action = ShowSetupErrorAction(model)
                    )
                )
            }

            AddOrChangePhoneNumberViewModel.Stage.Loading,
            AddOrChangePhoneNumberViewModel.Stage.Restore,
            AddOrChangePhoneNumberViewModel.Stage.PhoneInput,
            AddOrChangePhoneNumberViewModel.Stage.Success,
            null -> null
        }

        collector.emit(state)
    }
}
