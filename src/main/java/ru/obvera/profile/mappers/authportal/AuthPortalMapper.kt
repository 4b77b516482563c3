package ru.obvera.profile.mappers.authportal

import ru.obvera.feed_api.data.models.statePost.Status
import ru.obvera.feed_api.data.responses.statePost.SubscriptionResponse
import ru.obvera.profile.domain.authportal.AuthPortalItem

/**
 * Порталы из ответа подписок: код системы, название и включена ли подписка (SUBSCRIBED).
 */
fun mapAuthPortals(response: SubscriptionResponse): List<AuthPortalItem> =
    response.items.orEmpty().mapIndexedNotNull { index, organization ->
        organization.code?.let { AuthPortalItem(index, it, organization.name, organization.status == Status.SUBSCRIBED) }
    }
