/*
 * Extends ApiResponse with one nullable id, the only field this response adds.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.epgunetwork.response.ApiResponse

data class SendMessageResponse(
    val id: Long?
) : ApiResponse()
