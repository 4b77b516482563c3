/*
 * Collects the location flow into the map fragment only while the owner is at least in the given
 * lifecycle state.
 */
package ru.obvera.departments.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.yandex.mapkit.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CoordinatesCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<Location>,
    private val fragment: MapFragment
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // A new CoordinatesFlowCollector starts on each re-entry into the state, and leaving the
        // state cancels it, so no location is handled while below it.
        owner.repeatOnLifecycle(state) { CoordinatesFlowCollector(flow, fragment).invoke(this) }
    }
}
