/*
 * Holds one request record: nullable marker and id, a required status string, and its list of
 * Tasks.
 */
package ru.obvera.profile_api.data.models

internal data class ReqsfullRequest(
    val marker: String?,
    val id: Long?,
    val status: String,
    val tasks: List<Tasks>
)
