/*
 * Collects the route visibility flag into a new RouteVisibilityEmitter, suspending until the flow
 * ends or collection is cancelled.
 */
package ru.obvera.departments.presentation.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RouteVisibilityCollector(
    private val flow: Flow<Boolean>,
    private val fragment: MapFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(RouteVisibilityEmitter(fragment))
    }
}
