/*
 * Holds nullable comment text beside two Boolean flags and a Long.
 */
package ru.obvera.feed_api.data.responses.feeds

data class EpguComment(
    val availableMpUl: Boolean?,
    val mpAvailable: Long?,
    val availableMpFl: Boolean?,
    val comment: String?
)
