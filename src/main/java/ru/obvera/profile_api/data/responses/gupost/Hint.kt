/*
 * Holds an optional disclaimer text that stays null when absent.
 */
package ru.obvera.profile_api.data.responses.gupost

data class Hint(
        val disclaimer: String? = null
)
