/*
 * Holds one assignment as six text fields, each nullable, so absent values stay null.
 */
package ru.obvera.document_api.data.responses

data class Assignments(
        val lmszTitle: String?,
        val periodicity: String?,
        val form: String?,
        val dateStart: String?,
        val dateFinish: String?,
        val amount: String?) {
}
