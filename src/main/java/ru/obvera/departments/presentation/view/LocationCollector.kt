/*
 * Collects location permission results for the map fragment only while the owner is at least in
 * the given lifecycle state.
 */
package ru.obvera.departments.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.Resource

class LocationCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Resource.Event2<Boolean>>,
    private val fragment: MapFragment
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // Each re-entry into the state starts a fresh PermissionFlowCollector, and leaving the
        // state cancels it.
        owner.repeatOnLifecycle(state) { PermissionFlowCollector(flow, fragment).invoke(this) }
    }
}
