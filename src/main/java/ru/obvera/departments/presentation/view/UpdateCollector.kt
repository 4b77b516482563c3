/*
 * Clears the map fragment's placemarks each time an update event is emitted. The event is not
 * unwrapped or handled here.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.Resource

class UpdateCollector(private val fragment: MapFragment) : FlowCollector<Resource.Event2<Unit>> {
    override suspend fun emit(value: Resource.Event2<Unit>) {
        onUpdate(value)
    }

    private suspend fun onUpdate(event: Resource.Event2<Unit>) {
        clearPlacemarksOf(fragment)
    }
}
