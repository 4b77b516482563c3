/*
 * Forwards the code refresh time of every view state unchanged, with no filtering or removal of
 * repeated values.
 */
package ru.obvera.profile.presentation.viewModel

import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class InstantEmitter(private val collector: FlowCollector<Instant>) : FlowCollector<AddOrChangePhoneNumberViewModel.ViewState> {
    override suspend fun emit(value: AddOrChangePhoneNumberViewModel.ViewState) {
        collector.emit(value.codeRefreshTime)
    }
}
