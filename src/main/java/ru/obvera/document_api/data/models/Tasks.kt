/*
 * Describes a task by crtOn, id, typed status and typed type; all four fields are nullable, so
 * callers must handle absent values.
 */
package ru.obvera.document_api.data.models

import ru.obvera.document_api.domain.helpers.TypeStatusTasksReqsFullRequest
import ru.obvera.document_api.domain.helpers.TypeTasksReqsFullRequest

data class Tasks(
    val crtOn: Long?,

    val id: Long?,

    val status: TypeStatusTasksReqsFullRequest?,

    val type: TypeTasksReqsFullRequest?
)
