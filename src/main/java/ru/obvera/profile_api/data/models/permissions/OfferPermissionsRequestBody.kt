/*
 * Wraps a Scopes value as the single field of a permissions request body.
 */
package ru.obvera.profile_api.data.models.permissions

import ru.obvera.profile_api.data.models.consent.Scopes

data class OfferPermissionsRequestBody(
    val scopes: Scopes
)
