/*
 * Five nullable string fields. notAfter and notBefore stay raw strings and are not parsed.
 */
package ru.obvera.feed_api.data.responses

data class SigData(
    val issuer: String?,
    val notAfter: String?,
    val notBefore: String?,
    val serial: String?,
    val subject: String?
)
