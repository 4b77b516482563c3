package ru.obvera.departments.presentation.view

import com.yandex.mapkit.directions.driving.DrivingRoute
import com.yandex.mapkit.directions.driving.DrivingSession
import com.yandex.runtime.Error
import kotlinx.coroutines.channels.SendChannel

/**
 * Передаёт результат поиска автомобильных маршрутов в канал.
 */
class DrivingRouteCallback(
    private val continuation: SendChannel<List<DrivingRoute>?>
) : DrivingSession.DrivingRouteListener {

    /** Передаёт найденные автомобильные маршруты в канал. */
    override fun onDrivingRoutes(routes: MutableList<DrivingRoute>) {
        continuation.trySend(routes)
    }

    /** При ошибке передаёт `null`. */
    override fun onDrivingRoutesError(error: Error) {
        // The error object is dropped: null marks failure, while an empty list is a successful
        // search with no routes.
        continuation.trySend(null)
    }

}
