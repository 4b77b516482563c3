/*
 * Holds a request id with an organisation name and icon, all nullable.
 */
package ru.obvera.feed_api.data.responses.feeds

data class TpRequestInfo(
    val id: Long?,
    val orgIcon: String?,
    val orgName: String?
)
