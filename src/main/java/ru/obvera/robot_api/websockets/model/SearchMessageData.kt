/*
 * Gson fills these by property name, since none has SerializedName; every field is nullable.
 */
package ru.obvera.robot_api.websockets.model

data class SearchMessageData(
    val header: String?,
    val content: String?,

    val result: SearchResultData?,
    val moreResults: Int?,

    val clarifications: List<ClarificationItem>?,
    val toOrder: Any?,

    val sd: SD?
)
