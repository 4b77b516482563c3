package ru.obvera.departments.presentation.view

/**
 * Отменяет активную сессию пешеходно-транзитной маршрутизации.
 */
class CancelTransitSession(private val controller: MapFragment.RouteController) {
    /** Останавливает сессию и очищает состояние контроллера. */
    fun cancelSession() {
        // Cancels any pending pedestrian request, then clears the field; nothing happens when it
        // is null.
        controller.pedestrianSession?.cancel()
        controller.pedestrianSession = null
    }
}
