package ru.obvera.departments.presentation.view

import com.yandex.mapkit.transport.masstransit.Route
import com.yandex.mapkit.transport.masstransit.Session
import com.yandex.runtime.Error
import kotlinx.coroutines.a.t

/**
 * Передаёт результат поиска транзитных маршрутов в канал.
 */
class TransitRouteCallback(
    private val continuation: t<List<Route>?>
) : Session.RouteListener {

    /** Передаёт найденные транзитные маршруты в канал. */
    override fun onMasstransitRoutes(routes: List<Route>) {
        continuation.d(routes)
    }

    /** При ошибке передаёт `null`. */
    override fun onMasstransitRoutesError(error: Error) {
        // The error object is dropped: null marks failure, distinct from a successful empty route
        // list.
        continuation.d(null)
    }

}
