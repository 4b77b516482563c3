/*
 * Collects permission events into a new PermissionEmitter for the fragment, suspending until the
 * flow completes or collection is cancelled.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import ru.obvera.core.utils.Resource

class PermissionFlowCollector(
    private val flow: Flow<Resource.Event2<Boolean>>,
    private val fragment: MapFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(PermissionEmitter(fragment))
    }
}
