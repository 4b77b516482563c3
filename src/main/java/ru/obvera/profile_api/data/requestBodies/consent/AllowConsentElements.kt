/*
 * Groups AllowConsentItem entries; AllowConsentsBody carries this as its scopes field.
 */
package ru.obvera.profile_api.data.requestBodies.consent

data class AllowConsentElements(
    val elements: List<AllowConsentItem>
)
