/*
 * Holds subscription entries in a nullable list, so null and empty differ.
 */
package ru.obvera.profile_api.data.responses

data class SubscriptionListResponse(val items: List<SubscriptionResponse>?)
