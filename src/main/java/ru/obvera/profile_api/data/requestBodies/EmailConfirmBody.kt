/*
 * Request body pairing a type with a cnfCode, both required strings.
 */
package ru.obvera.profile_api.data.requestBodies

data class EmailConfirmBody(
    val type: String,
    val cnfCode: String
)
