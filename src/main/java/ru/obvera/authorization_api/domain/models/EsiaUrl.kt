/*
 * Immutable value holding a url string with its secret and time strings.
 */
package ru.obvera.authorization_api.domain.models

data class EsiaUrl(
    val secret: String,
    val time: String,
    val url: String
)
