/*
 * Holds a type string, an integer code and a name, all non-null, unlike the nullable fields of the
 * other models here.
 */
package ru.obvera.document_api.data.models

data class IncomeCodeInfoResponse(
    val type: String,
    val code: Int,
    val name: String
)
