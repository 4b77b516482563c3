/*
 * Maps an immigrant registration certificate onto the shared identity-document interface. Type and
 * ownership are fixed, while the displayed number and status are derived from the certificate's
 * own fields.
 */
package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

class ImmigrantCert(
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

    override val type: DocumentType = DocumentType.CERT_REG_IMM
    /**
     * Exposes the certificate number alone as seriesNumber, since this document has no separate
     * series field.
     */
    override val seriesNumber: String?
        get() = number
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    override val documentStatus: DocumentItemStatus
        get() = when {
            // Checked first so that a pending check on an unverified document shows VERIFYING
            // rather than NOT_VERIFIED; any vrfStu other than NOT_VERIFIED or VERIFIED also falls
            // through to VERIFYING.
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }

}
