/*
 * A record of one info message with all fields nullable; unlike the feed responses, it does not
 * extend ApiResponse.
 */
package ru.obvera.feed_api.data.responses.feeds

import java.util.Date

data class InfoMessage(

    val id: Long?,

    val date: Date?,

    val comment: String?,

    val title: String?,

    val sender: String?

)
