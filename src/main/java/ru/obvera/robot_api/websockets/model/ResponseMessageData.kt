/*
 * Carries a time, a query and a message; any may be null.
 */
package ru.obvera.robot_api.websockets.model

import java.util.Date

data class ResponseMessageData(
    val time: Date?,
    val query: SearchResponseQuery?,

    val message: SearchMessageData?
)
