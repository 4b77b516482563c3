/*
 * Response body carrying a generated password in the non-null pwd field.
 */
package ru.obvera.profile_api.data.models

data class GeneratePasswordResponse(
    val pwd: String
)
