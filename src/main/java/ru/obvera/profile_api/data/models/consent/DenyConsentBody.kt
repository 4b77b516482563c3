/*
 * Pairs a non-null list of ids with a single non-null reason string.
 */
package ru.obvera.profile_api.data.models.consent

data class DenyConsentBody(
    val id: List<Long>,
    val reason: String,
)
