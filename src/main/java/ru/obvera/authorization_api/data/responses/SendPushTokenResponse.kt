/*
 * Holds one string property, the capitalised Message, as an ApiResponse.
 */
package ru.obvera.authorization_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class SendPushTokenResponse (
    val Message: String
):ApiResponse()
