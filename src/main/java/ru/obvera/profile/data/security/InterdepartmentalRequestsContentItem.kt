/*
 * Wraps exactly one InterdepartmentalRequest in an immutable value holder.
 */
package ru.obvera.profile.data.security

data class InterdepartmentalRequestsContentItem(
    val request: InterdepartmentalRequest
)
