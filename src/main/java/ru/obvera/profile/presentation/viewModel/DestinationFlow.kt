/*
 * Cold navigation flow: each collection wraps the caller's collector in a new DestinationEmitter
 * and collects the upstream view states through it.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DestinationFlow(private val upstream: Flow<AddOrChangePhoneNumberViewModel.ViewState>,
                      private val model: AddOrChangePhoneNumberViewModel): Flow<NavigationEvent?> {
    override suspend fun collect(collector: FlowCollector<NavigationEvent?>) {
        upstream.collect(DestinationEmitter(collector, model))
    }
}
