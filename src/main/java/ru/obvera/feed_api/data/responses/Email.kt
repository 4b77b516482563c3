/*
 * Email record whose three fields, verified included, are all nullable.
 */
package ru.obvera.feed_api.data.responses

data class Email(
    val form: String?,
    val value: String?,
    val verified: Boolean?
)
