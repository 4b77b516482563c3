package ru.obvera.departments.presentation.view

import ru.obvera.departments.presentation.viewModel.routes.RouteTypeButtonViewModel

/** Обёртка для вызова [MapFragment.RouteController.selectRouteType] без лямбда‑функции. */
class SelectRouteTypeRef(private val receiver: MapFragment.RouteController) {
    /** Вызывает [MapFragment.RouteController.selectRouteType] у получателя. */
    fun onRouteTypeSelected(p0: RouteTypeButtonViewModel) =
        receiver.selectRouteType(p0)
}
