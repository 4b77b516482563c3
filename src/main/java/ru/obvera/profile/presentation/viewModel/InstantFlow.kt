/*
 * Cold flow of code refresh times: each collection runs the upstream view states through a new
 * InstantEmitter.
 */
package ru.obvera.profile.presentation.viewModel

import java.time.Instant
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class InstantFlow(private val upstream: Flow<AddOrChangePhoneNumberViewModel.ViewState>): Flow<Instant> {
    override suspend fun collect(collector: FlowCollector<Instant>) {
        upstream.collect(InstantEmitter(collector))
    }
}
