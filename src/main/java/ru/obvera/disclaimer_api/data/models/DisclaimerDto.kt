/*
 * Holds one disclaimer record with every field nullable; parseMessage reads only its first
 * message.
 */
package ru.obvera.disclaimer_api.data.models

data class DisclaimerDto(
    val code: String?,
    val id: Int?,
    val isPriority: Boolean?,
    val level: Level?,
    val messages: List<Message>?,
    val mnemonic: String?,
    val notificationEnabled: Boolean?,
    val region: String?
)
