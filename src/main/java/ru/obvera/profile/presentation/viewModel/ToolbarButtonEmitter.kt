/*
 * Chooses the toolbar button for each view state and always emits, sending null for stages that
 * have no toolbar button.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.text.localizedText
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.model.ButtonModel

class ToolbarButtonEmitter(private val collector: FlowCollector<ButtonModel?>,
                           private val model: AddOrChangePhoneNumberViewModel): FlowCollector<AddOrChangePhoneNumberViewModel.ViewState> {
    override suspend fun emit(value: AddOrChangePhoneNumberViewModel.ViewState) {
        val button = when (value.stage) {
            // Code input and unlinking share a close button, whose action is ShowCodeErrorAction
            // bound to the view model.
            AddOrChangePhoneNumberViewModel.Stage.CodeInput,
            AddOrChangePhoneNumberViewModel.Stage.UnlinkOldPhone ->
                ButtonModel(
                    text = ProfileResources.string.profile_setup_close.localizedText,
                    action = ShowCodeErrorAction(model)
                )

            // The restore stage shows a login button whose action is ShowTimeoutAction.
            AddOrChangePhoneNumberViewModel.Stage.Restore ->
                ButtonModel(
                    text = ProfileResources.string.profile_setup_login.localizedText,
                    action = ShowTimeoutAction(model)
                )

            // With no else branch, any stage added later must be listed here explicitly for this
            // when expression to stay exhaustive.
            AddOrChangePhoneNumberViewModel.Stage.Loading,
            AddOrChangePhoneNumberViewModel.Stage.PhoneInput,
            AddOrChangePhoneNumberViewModel.Stage.Success,
            AddOrChangePhoneNumberViewModel.Stage.SetupError,
            null -> null
        }

        collector.emit(button)
    }
}
