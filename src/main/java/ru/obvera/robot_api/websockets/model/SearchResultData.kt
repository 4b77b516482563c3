/*
 * Splits result items into outside and inside lists; either may be null.
 */
package ru.obvera.robot_api.websockets.model

data class SearchResultData(
    val outside: List<MessageItem>?,
    val inside: List<MessageItem>?
)
