/*
 * Passes each location from the flow to a fresh LocationEmitter for the fragment, suspending until
 * the flow ends or collection is cancelled.
 */
package ru.obvera.departments.presentation.view

import com.yandex.mapkit.location.Location
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class CoordinatesFlowCollector(private val flow: Flow<Location>, private val fragment: MapFragment) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(LocationEmitter(fragment))
    }
}
