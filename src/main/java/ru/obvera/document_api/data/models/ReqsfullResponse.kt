/*
 * Groups ReqsfullRequest entries with nullable CurrentChecks data held in psoStu.
 */
package ru.obvera.document_api.data.models

data class ReqsfullResponse(
    val reqs:List<ReqsfullRequest>,
    val psoStu: CurrentChecks?,
)
