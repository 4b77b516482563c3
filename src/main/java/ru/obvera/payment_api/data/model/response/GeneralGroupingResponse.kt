/*
 * Wraps an optional GroupingResponse payload in an ApiResponse subclass.
 */
package ru.obvera.payment_api.data.model.response

import ru.obvera.epgunetwork.response.ApiResponse

class GeneralGroupingResponse(val response: GroupingResponse?): ApiResponse()
