/*
 * Models a FID identity document as an IdentityDocument with fixed type and ownership. Its status
 * is worked out on each read from two fields: the stored document status and the verification
 * progress status. The series and number are joined into one display string.
 */
package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

class FidDocument (
    override val id: String?,
    override val gender: Gender?,
    override val birthDate: String?,
    override val citizenshipCode: String?,
    override val lastName: String?,
    override val firstName: String?,
    override val issuedBy: String?,
    override val issueDate: String,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val vrfValStu: DocumentVerifyingStatus?,
    val series: String?,
    val number: String?,
    val patronymic: String?,
    val birthPlace: String?
) : IdentityDocument {

    override val type: DocumentType = DocumentType.FID_DOC

    override val seriesNumber: String
        get() = (if (series.isNullOrEmpty()) "" else "$series ") + " ${number.orEmpty()}"

    /**
     * The order of checks matters. VERIFYING progress counts only while vrfStu is NOT_VERIFIED, so
     * it must be tested before the plain NOT_VERIFIED branch. Any other vrfStu value falls through
     * to VERIFYING, e.g. vrfValStu VERIFYING with vrfStu VERIFIED gives VERIFIED.
     */
    override val documentStatus: DocumentItemStatus
        get() =
            if (vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED)
                DocumentItemStatus.VERIFYING
            else if (vrfStu == DocumentStatus.NOT_VERIFIED)
                DocumentItemStatus.NOT_VERIFIED
            else if (vrfStu == DocumentStatus.VERIFIED)
                DocumentItemStatus.VERIFIED
            else
                DocumentItemStatus.VERIFYING

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
}
