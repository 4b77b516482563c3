/*
 * Holds two non-null strings, oid and fatCode, as an ApiResponse.
 */
package ru.obvera.authorization_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class GetFatCodeResponse (val oid: String,
                                val fatCode: String): ApiResponse()
