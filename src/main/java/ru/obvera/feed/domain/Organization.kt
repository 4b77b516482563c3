/*
 * Turns a subscription response into organizations, each exposing its subscription status as an
 * observable state flow.
 */
package ru.obvera.feed.domain

import kotlinx.coroutines.flow.MutableStateFlow
import ru.obvera.feed_api.data.models.statePost.Status
import ru.obvera.feed_api.data.responses.statePost.SubscriptionResponse

class Organization(
    val code: String,
    val name: String,
    val stateTs: String
) {

    /**
     * The status starts as null, and toOrganizations sets it right after construction.
     */
    val status = MutableStateFlow<Status?>(null)

    companion object{
        const val PR_CODE = "PR"
    }
}

/**
 * Returns null when items is null. A missing code, name or stateTs becomes an empty string.
 */
fun SubscriptionResponse.toOrganizations(): List<Organization>? {
    return items?.map {
        Organization(
            code = it.code ?: "",
            name = it.name ?: "",
            stateTs = it.stateTs ?: ""
        ).apply {
            // A missing status becomes NOT_SUBSCRIBED.
            status.value = it.status ?: Status.NOT_SUBSCRIBED
        }
    }?.toMutableList()
}
