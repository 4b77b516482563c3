/*
 * Pairs a nullable SNILS string with a non-null list of assignments.
 */
package ru.obvera.document_api.data.responses

data class StatementData(
    val snils: String?,
    val assignments: List<Assignments>
)
