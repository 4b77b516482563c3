/*
 * Wraps driving and transit route results into RouteModel lists and passes each list to the route
 * controller.
 */
package ru.obvera.departments.presentation.view

import com.yandex.mapkit.directions.driving.DrivingRoute
import com.yandex.mapkit.transport.masstransit.Route
import ru.obvera.departments.presentation.viewModel.routes.RouteModel

class CombineRoutesLambda(private val controller: MapFragment.RouteController) {
    /**
     * Формирует модели маршрутов и обновляет состояние контроллера.
     */
    fun invokeWithRoutes(
        drivingRoutes: List<DrivingRoute>?,
        transitRoutes: List<Route>?
    ) {
        // A null list stays null rather than becoming empty, so setAutoRoutes receives null.
        val autoRoutes = drivingRoutes?.map { route -> RouteModel(route) }
        controller.setAutoRoutes(autoRoutes)
        val pedestrianRoutes = transitRoutes?.map { route -> RouteModel(route) }
        controller.setPedestrianRoutes(pedestrianRoutes)
    }
}
