/*
 * Response holding a nullable request identifier on top of the shared ApiResponse base.
 */
package ru.obvera.pension_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class PensionCheckRequestResponse(val requestId: String?): ApiResponse()
