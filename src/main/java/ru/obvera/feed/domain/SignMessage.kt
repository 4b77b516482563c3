/*
 * Holds a message's title, sender, send date and text as strings.
 */
package ru.obvera.feed.domain

data class SignMessage(
    val title: String,
    val senderName: String,
    val sendDate: String,
    val message: String
)
