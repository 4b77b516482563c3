/*
 * One page of SubscriptionInfoData items with paging counts; items may be null.
 */
package ru.obvera.feed_api.data.responses.feeds

import ru.obvera.epgunetwork.response.ApiResponse

data class UserSubscriptionResponse(
    val items: List<SubscriptionInfoData>?,
    val pageSize: Int,
    val pageStart: Int,
    val totalCount: Int
): ApiResponse()
