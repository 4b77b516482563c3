package ru.obvera.profile_api.data.requestBodies

import ru.obvera.profile_api.data.models.consent.Scopes

/**
 * Тело запроса дл яразрешения доступа к данным
 */
data class OfferAcceptRequestBody(
    val scopes: Scopes
)
