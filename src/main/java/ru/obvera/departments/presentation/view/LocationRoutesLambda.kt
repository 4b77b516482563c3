package ru.obvera.departments.presentation.view

import kotlinx.coroutines.b.b
import kotlinx.coroutines.b.d

/**
 * Подписывается на местоположение, формирует маршруты и обновляет отображение.
 */
class LocationRoutesLambda(private val fragment: MapFragment, private val controller: MapFragment.RouteController) {
    /**
     * Получает текущее местоположение, строит маршруты и запускает отрисовку.
     */
    suspend fun invokeRouteFlow() {
        val locationFlow = RequestPointsFlow(
            fragment.mapLayerController.getLastUserLocation(),
            controller
        ).d()
        val routesFlow = locationFlow.b(RoutesFlowLambda(controller)::invokeWithCollector)
        // Suspends until the routes flow completes or is cancelled; each combined route result
        // triggers showRoutesOnMap.
        routesFlow.collect(RouteRefreshCollector(controller))
    }
}
