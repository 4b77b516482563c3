/*
 * Pairs a person's full name with a SNILS number, and either may be null.
 */
package ru.obvera.profile_api.data.models

data class FullNameAndSnils(
    val fullName: String?,
    val snils: String?
)
