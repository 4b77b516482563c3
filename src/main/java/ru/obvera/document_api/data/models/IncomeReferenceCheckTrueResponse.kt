/*
 * Holds a year and a requestId as nullable strings, so neither value is parsed or checked here.
 */
package ru.obvera.document_api.data.models

data class IncomeReferenceCheckTrueResponse(
    val year: String?,
    val requestId: String?
)
