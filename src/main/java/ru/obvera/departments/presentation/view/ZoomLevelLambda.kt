/*
 * Collects the given zoom-level flow and feeds each value to the fragment through
 * ZoomLevelCollector, suspending until the flow ends.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.departments.domain.map.ZoomLevel

class ZoomLevelLambda(private val flow: Flow<ZoomLevel>, private val fragment: MapFragment) {
    suspend fun invokeZoomCollect(scope: CoroutineScope) = flow.collect(ZoomLevelCollector(fragment))
}
