/*
 * Holds a user's event and channel settings as lists of typed on/off flags.
 */
package ru.obvera.profile_api.data.responses

import ru.obvera.epgunetwork.response.ApiResponse

data class UserEventsSettingsResponse(
    val stateFacts: List<String>?,
    val events: List<Event>?,
    val channels: List<Channel>?
) : ApiResponse() {

    data class Event(
        val type: String?,
        val value: Boolean = false
    )

    data class Channel(
        val type: String?,
        val value: Boolean = false,
        val contact: String?
    )
}
