/*
 * Wraps a list of ReqsfullRequest records together with an optional CurrentChecks value kept under
 * psoStu.
 */
package ru.obvera.profile_api.data.models

internal data class ReqsfullResponse(
    val reqs: List<ReqsfullRequest>,
    val psoStu: CurrentChecks?
)
