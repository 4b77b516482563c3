/*
 * Wraps a Boolean FlowCollector so that each value passes straight through to it, and lets a
 * Boolean flow be collected into that wrapper by invoking an object.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotVerifiedCollector(
    private val upstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) =
        upstream.emit(value)
}

class BooleanForwarder(
    private val upstream: Flow<Boolean>
) {
    suspend operator fun invoke(collector: FlowCollector<Boolean>) {
        upstream.collect(NotVerifiedCollector(collector))
    }
}
