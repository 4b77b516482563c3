/*
 * Presents a Boolean flow as a new Flow whose collection forwards every upstream value unchanged
 * through NotVerifiedCollector.
 */
package ru.obvera.profile.presentation.viewModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class BooleanFlow(
    private val upstream: Flow<Boolean>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotVerifiedCollector(collector))
    }
}
