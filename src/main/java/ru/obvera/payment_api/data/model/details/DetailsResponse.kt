/*
 * Carries a DetailsData payload, which may be null, as an ApiResponse.
 */
package ru.obvera.payment_api.data.model.details

import ru.obvera.epgunetwork.response.ApiResponse

data class DetailsResponse(val response: DetailsData?) : ApiResponse()
