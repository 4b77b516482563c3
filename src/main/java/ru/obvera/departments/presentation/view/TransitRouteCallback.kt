package ru.obvera.departments.presentation.view

import com.yandex.mapkit.transport.masstransit.Route
import com.yandex.mapkit.transport.masstransit.Session
import com.yandex.runtime.Error
import kotlinx.coroutines.channels.SendChannel

/**
 * Передаёт результат поиска транзитных маршрутов в канал.
 */
class TransitRouteCallback(
    private val continuation: SendChannel<List<Route>?>
) : Session.RouteListener {

    /** Передаёт найденные транзитные маршруты в канал. */
    override fun onMasstransitRoutes(routes: MutableList<Route>) {
        continuation.trySend(routes)
    }

    /** При ошибке передаёт `null`. */
    override fun onMasstransitRoutesError(error: Error) {
        // The error object is dropped: null marks failure, distinct from a successful empty route
        // list.
        continuation.trySend(null)
    }

}
