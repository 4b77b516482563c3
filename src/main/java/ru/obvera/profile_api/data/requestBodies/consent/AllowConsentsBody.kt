/*
 * Root of the consent nesting: scopes, then elements, then each sysname.
 */
package ru.obvera.profile_api.data.requestBodies.consent

data class AllowConsentsBody(
    val scopes: AllowConsentElements
)
