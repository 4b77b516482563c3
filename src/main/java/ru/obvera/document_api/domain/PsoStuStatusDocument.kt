/*
 * Plain holder for a verification status, its time and the verifying value's number and document.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.VerifyingDocument

data class PsoStuStatusDocument(
    val verifyingStatus: String? = null,
    val verifiedOn: Long? = null,
    val verifyingValueNumber: String? = null,
    val verifyingValueDocument: VerifyingDocument? = null
)
