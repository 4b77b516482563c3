/*
 * Collects the Boolean flow with a new ControlsVisibilityEmitter for the fragment, suspending
 * until the flow ends or collection is cancelled.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ControlsVisibilityFlowCollector(
    private val flow: Flow<Boolean>,
    private val fragment: MapFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(ControlsVisibilityEmitter(fragment))
    }
}
