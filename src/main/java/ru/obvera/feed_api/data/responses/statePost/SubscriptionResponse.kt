/*
 * Carries one page of organizations with its paging counts, an optional hint and a remind date;
 * every field may be null.
 */
package ru.obvera.feed_api.data.responses.statePost

import java.util.Date

import ru.obvera.feed_api.data.models.statePost.Hint
import ru.obvera.feed_api.data.models.statePost.Organization

data class SubscriptionResponse(
    val items: List<Organization>?,
    val pageSize: Int?,
    val pageStart: Int?,
    val totalCount: Int?,
    val hint: Hint?,
    val remind: Date?
)
