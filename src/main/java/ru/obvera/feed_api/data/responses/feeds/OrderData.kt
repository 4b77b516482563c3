/*
 * Carries an order's payload section: snippets, organization name, link-related fields and a draft
 * auto-deleted flag, all nullable.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.feed_api.data.models.feeds.Snippet

data class OrderData
    (
        val snippets: List<Snippet>?,
        val imOrgName: String?,
        val gisDoLink: String?,
        val gisDoSsExtId: String?,
        val draftAutoDeleted: Boolean?
)
