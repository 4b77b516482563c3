/*
 * Represents a document of a given type that has not been added: no series or number, status
 * NOT_FOUND, parent-owned.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentType

data class DataDocumentItem(
    override val id: String?,
    override val type: DocumentType,
) : DocumentItem {
    override val seriesNumber: String? = null
    override val documentStatus: DocumentItemStatus = DocumentItemStatus.NOT_FOUND
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
}
