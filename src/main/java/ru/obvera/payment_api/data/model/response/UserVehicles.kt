/*
 * ApiResponse whose response nests Response, then VehicleItem, then RegCertificate, each level
 * nullable.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

data class UserVehicles(
    val response: Response?
) : ApiResponse()
