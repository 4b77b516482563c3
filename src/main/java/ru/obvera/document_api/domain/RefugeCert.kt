/*
 * Identity document of type RFG_CERT whose series number is the number field and whose list status
 * comes from vrfStu and vrfValStu.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender.Gender

class RefugeCert(
    override val id: String?,
    override val gender: Gender?,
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
    override val type: DocumentType = DocumentType.RFG_CERT
    override val seriesNumber: String?
        get() = number
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    /**
     * The order of checks matters because the first one overrides the second. VERIFYING with
     * NOT_VERIFIED gives VERIFYING. NOT_VERIFIED with any other vrfValStu, null included, gives
     * NOT_VERIFIED. VERIFIED gives VERIFIED, and any other vrfStu falls back to VERIFYING.
     */
    override val documentStatus: DocumentItemStatus
        get() = if (vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED) DocumentItemStatus.VERIFYING else
            if (vrfStu == DocumentStatus.NOT_VERIFIED) DocumentItemStatus.NOT_VERIFIED else
                if(vrfStu == DocumentStatus.VERIFIED) DocumentItemStatus.VERIFIED else
                    DocumentItemStatus.VERIFYING
}
