/*
 * Holds one typed value, whose type defaults to "password".
 */
package ru.obvera.profile_api.data.models

data class ChangePasswordRequestElement(
    val type: String = "password",
    val value: String,
)
