/*
 * Maps each view state to an optional navigation event and emits it, one output per input. The
 * destination factories are called on AddOrChangePhoneNumberViewModel and receive the model passed
 * in by DestinationFlow.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.FlowCollector

class DestinationEmitter(private val collector: FlowCollector<NavigationEvent?>,
                         private val model: AddOrChangePhoneNumberViewModel): FlowCollector<AddOrChangePhoneNumberViewModel.ViewState> {
    override suspend fun emit(value: AddOrChangePhoneNumberViewModel.ViewState) {
        val destination = when (value.stage) {
            AddOrChangePhoneNumberViewModel.Stage.Success -> null

            AddOrChangePhoneNumberViewModel.Stage.Restore -> {
                AddOrChangePhoneNumberViewModel.restoreDestination(model)
            }

            AddOrChangePhoneNumberViewModel.Stage.UnlinkOldPhone -> {
                // With no contact there is nothing to build the unlink destination from, so null
                // is emitted instead.
                value.contact?.let { contact ->
                    AddOrChangePhoneNumberViewModel.unlinkDestination(model, contact)
                }
            }

            AddOrChangePhoneNumberViewModel.Stage.CodeInput -> {
                // Code input produces a destination only when the number is already in use;
                // otherwise null is emitted.
                if (value.isPhoneNumberInUse) {
                    AddOrChangePhoneNumberViewModel.codeInputDestination(model)
                }
                else {
                    null
                }
            }

            AddOrChangePhoneNumberViewModel.Stage.PhoneInput,
            AddOrChangePhoneNumberViewModel.Stage.Loading,
            null -> null
        }

        collector.emit(destination)
    }
}
