/*
 * Request entry with nullable marker, id and status, plus a non-null list of Tasks.
 */
package ru.obvera.document_api.data.models

import ru.obvera.document_api.domain.helpers.TypeStatusTasksReqsFullRequest

data class ReqsfullRequest(
    val marker:String?,
    val id:Long?,
    val status:TypeStatusTasksReqsFullRequest?,
    val tasks:List<Tasks>
)
