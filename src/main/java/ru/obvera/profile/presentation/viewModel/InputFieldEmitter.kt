/*
 * Builds the phone input form state from each view state. Unlike most of the other emitters, it
 * can skip an emission: states without a mode emit nothing. Stages other than phone input, code
 * input, unlinking or restore also emit nothing, so the last form state emitted stays the latest
 * one.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.text.localizedText
import ru.obvera.profile.ProfileResources
import ru.obvera.profile.model.ButtonModel

class InputFieldEmitter(private val collector: FlowCollector<FormState>,
                        private val model: AddOrChangePhoneNumberViewModel
) : FlowCollector<AddOrChangePhoneNumberViewModel.ViewState> {
    override suspend fun emit(value: AddOrChangePhoneNumberViewModel.ViewState) {
        val mode = value.mode ?: return

        // The title depends only on the mode, which is either adding or changing a number.
        val title =  when (mode) {
            AddOrChangePhoneNumberViewModel.ChangeMode.Add -> ProfileResources.string.profile_setup_phone_number
            AddOrChangePhoneNumberViewModel.ChangeMode.Change -> ProfileResources.string.profile_setup_new_phohe_number
        }.localizedText

        val state = when (value.stage) {
            AddOrChangePhoneNumberViewModel.Stage.PhoneInput -> {
                val inputError = value.phoneInputError

                // The send-code text is set only while there is no input error. With an error,
                // buttonText is null and errorText carries the message.
                val buttonText = if(inputError == null) {
                    ProfileResources.string.profile_setup_phone_send_code.localizedText
                } else null

                FormState(
                    enabled = true,
                    title = title,
                    buttonText = buttonText,
                    errorText = inputError
                )
            }

            // Once a code is being entered, the field is disabled and its button becomes a retry
            // action for entering another number.
            AddOrChangePhoneNumberViewModel.Stage.CodeInput,
            AddOrChangePhoneNumberViewModel.Stage.UnlinkOldPhone -> FormState(
                false,
                title = title,
                button = ButtonModel(
                    text = ProfileResources.string.profile_setup_input_another_phone_number.localizedText,
                    action = ShowRetryAction(model)
                )
            )

            AddOrChangePhoneNumberViewModel.Stage.Restore -> FormState(
                true,
                title = title
            )

            else -> {
                return
            }
        }

        collector.emit(state)
    }
}
