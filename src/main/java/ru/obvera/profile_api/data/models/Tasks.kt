/*
 * Describes one task with a nullable crtOn and id plus required status and type strings.
 */
package ru.obvera.profile_api.data.models

internal data class Tasks(
    val crtOn: Long?,
    val id: Long?,
    val status: String,
    val type: String
)
