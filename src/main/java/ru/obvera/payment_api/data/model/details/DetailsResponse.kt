package ru.obvera.payment_api.data.model.details

import ru.obvera.epgunetwork.model.ApiResponse

/**
 * The payload is nullable, so callers must handle absent details.
 */
data class DetailsResponse(val response: DetailsData?) : ApiResponse()
