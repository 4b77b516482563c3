/*
 * Minimal contract for documents: a nullable id plus a non-null DocumentType.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentType

interface BaseDocument {
    val id: String?
    val type: DocumentType
}
