package ru.obvera.departments.presentation.view

import ru.obvera.departments.presentation.viewModel.routes.RouteTypeButtonViewModel

/**
 * Обёртка для вызова селектора типа маршрута.
 */
class RouteTypeSelectionRef(private val receiver: MapFragment.RouteController) {
    /** Делегирует вызов в [MapFragment.RouteController]. */
    fun onRouteTypeSelected(p0: RouteTypeButtonViewModel) =
        receiver.selectRouteType(p0)
}
