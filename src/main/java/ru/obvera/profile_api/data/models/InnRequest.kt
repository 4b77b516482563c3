/*
 * Request body that sends a single INN string.
 */
package ru.obvera.profile_api.data.models

data class InnRequest(
    val inn: String
)
