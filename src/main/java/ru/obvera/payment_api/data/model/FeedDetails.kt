/*
 * Holds one nullable string identifier with no default, so callers must pass it explicitly.
 */
package ru.obvera.payment_api.data.model

data class FeedDetails(
    val extId: String?,
)
