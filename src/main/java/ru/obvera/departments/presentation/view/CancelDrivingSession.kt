/*
 * Cancels the controller's pending driving-route request, then clears its drivingSession
 * reference.
 */
package ru.obvera.departments.presentation.view

class CancelDrivingSession(private val controller: MapFragment.RouteController) {

    fun cancelSession() {
        controller.drivingSession?.cancel()
        controller.drivingSession = null
    }

}
