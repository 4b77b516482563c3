/*
 * Collects zoom levels for the map fragment only while the owner is at least in the given
 * lifecycle state.
 */
package ru.obvera.departments.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.departments.domain.map.ZoomLevel

class LifecycleCollector(
    private val owner: LifecycleOwner,
    private val state: Lifecycle.State,
    private val flow: Flow<ZoomLevel>,
    private val fragment: MapFragment
) {
    suspend fun runSuspend(scope: CoroutineScope) {
        // Collection goes through ZoomLevelLambda.invokeZoomCollect. A new instance is created on
        // each re-entry into the state and cancelled when the state is left.
        owner.repeatOnLifecycle(state) { ZoomLevelLambda(flow, fragment).invokeZoomCollect(this) }
    }
}
