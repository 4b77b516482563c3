/*
 * Holds an immigrant registration certificate as a parent-owned identity document and turns its
 * two raw verification fields into one display status.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender

class ImmigrantCert (
    override val id: String?,
    override val gender: UserGender.Gender?,
    override val birthDate: String?,
    override val citizenshipCode: String?,
    override val lastName: String?,
    override val firstName: String?,
    override val issuedBy: String?,
    override val issueDate: String?,
    val number: String?,
    val patronymic: String?,
    val birthPlace: String?,
    val expiryDate: String?,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val vrfValStu: DocumentVerifyingStatus?
) : IdentityDocument {
    override val type = DocumentType.CERT_REG_IMM
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    /**
     * Only the number is exposed, since the certificate has no separate series field.
     */
    override val seriesNumber: String?
        get() = number
    /**
     * Order matters: the first branch is checked before the plain NOT_VERIFIED one, so a
     * NOT_VERIFIED record whose vrfValStu is VERIFYING shows VERIFYING, and any vrfStu other than
     * NOT_VERIFIED or VERIFIED also falls back to VERIFYING.
     */
    override val documentStatus: DocumentItemStatus
        get() = when {
            (vrfValStu == DocumentVerifyingStatus.VERIFYING) && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }
}
