/*
 * Names one consent entry by its sysname string, its only field.
 */
package ru.obvera.profile_api.data.requestBodies.consent

data class AllowConsentItem(
    val sysname: String
)
