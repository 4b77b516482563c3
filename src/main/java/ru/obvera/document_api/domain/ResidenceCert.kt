/*
 * Models a residence permit as an IdentityDocument. Constructor values pass straight through,
 * while the type, ownership, display series-number string and list status are computed on each
 * read from the stored fields.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender.Gender

class ResidenceCert(
    override val id: String?,
    override val gender: Gender?,
    override val birthDate: String?,
    override val citizenshipCode: String?,
    override val lastName: String?,
    override val firstName: String?,
    override val issuedBy: String?,
    override val issueDate: String?,
    val expiryDate: String?,
    val series: String?,
    val number: String?,
    val birthPlace: String?,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val vrfValStu: DocumentVerifyingStatus?
) : IdentityDocument {
    override val type: DocumentType
        get() = DocumentType.RSDNC_PERMIT
    override val documentOwnership: DocumentOwnership
        get() = DocumentOwnership.PARENT
    override val seriesNumber: String
        get() {
            // The series gets a trailing space only when present, and a null number becomes an
            // empty string rather than the text null.
            val seriesFormatted = if(series.isNullOrEmpty()) "" else "$series "
            return "$seriesFormatted ${number.orEmpty()}"
        }
    override val documentStatus: DocumentItemStatus
        get() = when {
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }
}
