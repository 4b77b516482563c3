/*
 * Reacts to permission results by hiding the keyboard and moving the map to its initial location.
 * When permission is granted, it also asks for one location update.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.flow.FlowCollector
import ru.obvera.core.utils.Resource
import ru.obvera.departments.presentation.viewModel.MapViewModel
import ru.obvera.uicomponents.extensions.hideKeyboard

class PermissionEmitter(private val fragment: MapFragment) : FlowCollector<Resource.Event2<Boolean>> {
    override suspend fun emit(value: Resource.Event2<Boolean>) {
        value.handle { isGranted ->
            hideKeyboard(fragment)
            moveToInitialLocationOf(fragment, isGranted)
            if (isGranted) {
                val manager = getLocationManager(fragment)
                // The listener comes from MapViewModel. The cast throws if the fragment's
                // viewModel is of another type.
                requestSingleLocationOf(fragment, manager, (fragment.viewModel as MapViewModel).locationListener)
            }
        }
    }
}
