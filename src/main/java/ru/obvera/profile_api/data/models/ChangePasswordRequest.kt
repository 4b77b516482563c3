/*
 * Pairs a password string with a list of typed request elements.
 */
package ru.obvera.profile_api.data.models

data class ChangePasswordRequest(
    val password: String,
    val elements: List<ChangePasswordRequestElement>
)
