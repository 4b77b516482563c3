/*
 * Models a foreign passport as a data class that implements IdentityDocument. Most fields are vars
 * and can be changed after creation. Status and series-number are recomputed on every read.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender.Gender

data class FrgnPassport(
    override var id: String?,
    override val gender: Gender?,
    override val birthDate: String?,
    override var lastName: String?,
    override var firstName: String?,
    override var issuedBy: String?,
    override var issueDate: String?,

    var eTag: String?,
    var vrfStu: DocumentStatus?,
    var vrfValStu: DocumentVerifyingStatus?,
    var series: String?,
    var number: String?,
    var expiryDate: String?,
    var patronymic: String?,
    var latinLastName: String?,
    var latinFirstName: String?,
    val birthPlace: String?,
) : IdentityDocument {

    override val type: DocumentType = DocumentType.FRGN_PASS

    /**
     * Fixed for every instance and not taken from the constructor.
     */
    override val citizenshipCode: String? = "RUS"

    /**
     * Built once at construction, so later changes to firstName or patronymic do not update it. A
     * null firstName with patronymic "X" gives " X". It is declared in the class body, so equals
     * and hashCode ignore it.
     */
    val nameWithPatronymic = "${firstName ?: ""}${if (patronymic != null) " $patronymic" else ""}"

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

    override val seriesNumber: String
        get() = "${if (series.isNullOrEmpty()) "" else "$series "} ${number ?: ""}"

    /**
     * vrfValStu VERIFYING wins even over vrfStu VERIFIED. VERIFICATION_FAILED or vrfStu
     * NOT_VERIFIED give NOT_VERIFIED. A null vrfStu with no matching vrfValStu falls back to
     * VERIFYING.
     */
    override val documentStatus: DocumentItemStatus
        get() = when {
            vrfValStu == DocumentVerifyingStatus.VERIFYING -> DocumentItemStatus.VERIFYING
            vrfValStu == DocumentVerifyingStatus.VERIFICATION_FAILED || vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }
}
