/*
 * Models a RefugeCert identity document, exposing number as its series number and mapping its two
 * verification fields to a single DocumentItemStatus.
 */
package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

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
    override val type = DocumentType.RFG_CERT
    override val documentOwnership = DocumentOwnership.PARENT
    /**
     * Only the number is used; this document has no separate series field.
     */
    override val seriesNumber: String?
        get() = number
    /**
     * Checked top to bottom: NOT_VERIFIED with vrfValStu VERIFYING shows VERIFYING, NOT_VERIFIED
     * otherwise shows NOT_VERIFIED, VERIFIED shows VERIFIED, and any other vrfStu value falls back
     * to VERIFYING.
     */
    override val documentStatus: DocumentItemStatus
        get() = when {
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }
}
