/*
 * Holds one FAQ question and its answer; either may be null.
 */
package ru.obvera.profile_api.data.responses

data class PopularQuestion(
    val question:String?,
    val answer:String?
)
