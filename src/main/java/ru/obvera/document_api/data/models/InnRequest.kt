/*
 * Wraps a single non-null INN string in a request object.
 */
package ru.obvera.document_api.data.models

data class InnRequest(
    val inn: String
)
