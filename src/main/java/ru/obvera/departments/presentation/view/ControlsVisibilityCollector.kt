/*
 * Collects a Boolean flow into the map fragment's controls only while the owner is at least in the
 * given lifecycle state.
 */
package ru.obvera.departments.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ControlsVisibilityCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Boolean>,
    private val fragment: MapFragment
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // Each time the owner re-enters the state, a new flow collector starts, and leaving the
        // state cancels it.
        owner.repeatOnLifecycle(state) { ControlsVisibilityFlowCollector(flow, fragment).invoke(this) }
    }
}
