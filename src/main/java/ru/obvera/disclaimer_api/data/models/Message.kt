/*
 * Pairs a language value with the raw message string that parseMessage decodes.
 */
package ru.obvera.disclaimer_api.data.models

data class Message(
    val language: String?,
    val message: String?
)
