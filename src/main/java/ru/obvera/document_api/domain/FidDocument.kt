/*
 * Models an FID_DOC identity document that meets the IdentityDocument contract. It keeps the raw
 * verification codes vrfStu and vrfValStu and turns them into one DocumentItemStatus when read.
 * Series and number are joined the same way as in the other document models, so "77" and "123"
 * give "77  123".
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender.Gender

class FidDocument(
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

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

    override val seriesNumber: String
        get() = "${if (series.isNullOrEmpty()) "" else "$series "} ${number ?: ""}"

    /**
     * Checks run in order and the first match wins. vrfValStu VERIFYING together with vrfStu
     * NOT_VERIFIED gives VERIFYING. Otherwise NOT_VERIFIED and VERIFIED map straight across, and
     * any other vrfStu value falls back to VERIFYING.
     */
    override val documentStatus: DocumentItemStatus
        get() = when {
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }
}
