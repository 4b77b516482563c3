/*
 * Pairs a model id and title with a nullable category object.
 */
package ru.obvera.document_api.data.models

data class TransportModel(
    val id: String?,
    val title: String?,
    val category: TransportModelCategory?
)
