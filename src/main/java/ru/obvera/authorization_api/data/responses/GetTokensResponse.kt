/*
 * Groups seven values as one ApiResponse: id, access and refresh tokens, token_type, integer
 * expires_in, state and oid, all named in snake_case.
 */
package ru.obvera.authorization_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class GetTokensResponse (val id_token: String,
                                val access_token: String,
                                val expires_in: Int,
                                val state: String,
                                val token_type: String,
                                val refresh_token: String,
                                val oid: String
): ApiResponse()
