/*
 * Pairs an integer code with a SNILS description that can never be null.
 */
package ru.obvera.document_api.data.models

data class SnilsCheckResult(

    val code: Int,

    val description: SnilsCheckResultDescription
)
