/*
 * Carries document cards, their groups and verified cards alongside status and error fields, all
 * nullable with null defaults.
 */
package ru.obvera.document_api.data.responses

import ru.obvera.document_api.data.models.DocumentCard
import ru.obvera.document_api.data.models.DocumentCardGroup

data class DocumentsWithQRsResponse(
    val docs: List<DocumentCard>? = null,
    val errorCode: String? = null,
    val errorText: String? = null,
    val groups: List<DocumentCardGroup>? = null,
    val status: String? = null,
    val verifiedDocs: List<DocumentCard>? = null
)
