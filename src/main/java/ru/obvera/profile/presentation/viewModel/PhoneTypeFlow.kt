/*
 * Cold flow of change modes. Each collection subscribes to the upstream view states with a new
 * PhoneTypeEmitter, so null modes never appear downstream.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PhoneTypeFlow(private val upstream: Flow<AddOrChangePhoneNumberViewModel.ViewState>): Flow<AddOrChangePhoneNumberViewModel.ChangeMode> {
    override suspend fun collect(collector: FlowCollector<AddOrChangePhoneNumberViewModel.ChangeMode>) {
        upstream.collect(PhoneTypeEmitter(collector))
    }
}
