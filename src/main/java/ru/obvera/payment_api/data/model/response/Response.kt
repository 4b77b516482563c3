/*
 * Carries the nullable VehicleItem list that UserVehicles wraps as its response.
 */
package ru.obvera.payment_api.data.model.response

data class Response(
    val vehicles: List<VehicleItem>?
)
