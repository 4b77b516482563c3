/*
 * Request body wrapping one link string, which may be null.
 */
package ru.obvera.feed_api.data.requestBodies.checkSignature

data class LinkBody(
    val link: String?
)
