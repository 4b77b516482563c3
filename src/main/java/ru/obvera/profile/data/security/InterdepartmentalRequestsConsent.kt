/*
 * Holds one consent's texts, with its creation and expiry dates kept as plain strings.
 */
package ru.obvera.profile.data.security

data class InterdepartmentalRequestsConsent(
    val title: String,
    val purpose: String,
    val actionWithPersonalData: String,
    val organization: String,
    val expiredDate: String,
    val createDate: String
)
