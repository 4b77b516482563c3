/*
 * Models a foreign passport as a mutable data class implementing IdentityDocument. Type,
 * citizenship code and ownership are fixed, and the status is worked out on each read from
 * vrfValStu and vrfStu. Because the fixed values are body properties rather than constructor
 * parameters, data class equality, copy and toString ignore them.
 */
package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

data class FrgnPassport constructor(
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
    val birthPlace: String?
) : IdentityDocument {

    override val type: DocumentType = DocumentType.FRGN_PASS

    /**
     * Fixed for every instance and not settable from the constructor.
     */
    override val citizenshipCode: String? = "RUS"

    override val seriesNumber: String
        get() = (if (series.isNullOrEmpty()) "" else "$series ") + " ${number.orEmpty()}"

    /**
     * Computed once at construction, so later changes to firstName or patronymic do not update it.
     */
    val nameWithPatronymic: String = firstName.orEmpty() + if (patronymic != null) " $patronymic" else ""

    /**
     * Progress takes priority here: vrfValStu VERIFYING gives VERIFYING even when vrfStu is
     * VERIFIED. A failed verification or a NOT_VERIFIED vrfStu gives NOT_VERIFIED. A null or other
     * vrfStu with no progress flag gives VERIFYING.
     */
    override val documentStatus: DocumentItemStatus
        get() =
            if (vrfValStu == DocumentVerifyingStatus.VERIFYING)
                DocumentItemStatus.VERIFYING
            else if (vrfValStu == DocumentVerifyingStatus.VERIFICATION_FAILED
                || vrfStu == DocumentStatus.NOT_VERIFIED
            )
                DocumentItemStatus.NOT_VERIFIED
            else if (vrfStu == DocumentStatus.VERIFIED)
                DocumentItemStatus.VERIFIED
            else
                DocumentItemStatus.VERIFYING

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
}
