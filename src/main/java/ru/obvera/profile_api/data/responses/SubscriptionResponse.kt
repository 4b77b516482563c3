/*
 * Describes one subscription; all three fields are nullable and default to null.
 */
package ru.obvera.profile_api.data.responses

data class SubscriptionResponse(val code: String? = null, val name: String? = null, val status: String? = null)
