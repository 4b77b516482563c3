/*
 * Holds a rate, income and tax, each as a nullable string, not a number.
 */
package ru.obvera.document_api.data.models

data class IncInfo(
    val rate: String?,
    val income: String?,
    val tax: String?
)
