/*
 * Models a Russian passport as an IdentityDocument, with citizenship fixed to RUS and type fixed
 * to RF_PASSPORT. Issue data is required, while the id, birth and status fields default to null.
 * The display status and series-number string are recomputed on each read, and the issue id is
 * formatted once at construction.
 */
package ru.obvera.document_api.domain

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.core.utils.extensions.format
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender.Gender

class RfPassport(
    override val id: String? = null,
    override val gender: Gender?,
    override val birthDate: String? = null,

    override val lastName: String?,
    override val firstName: String?,
    override val issuedBy: String,
    override val issueDate: String,
    val eTag: String? = null,
    val vrfStu: DocumentStatus? = null,
    val vrfValStu: DocumentVerifyingStatus? = null,
    val series: String?,
    val number: String?,
    val issueId: String,
    val patronymic: String?,
    val birthPlace: String? = null,
    val registeredAddress: EsiaAddress? = null
) : IdentityDocument {

    override val type: DocumentType
        get() = DocumentType.RF_PASSPORT
    override val citizenshipCode: String
        get() = "RUS"
    override val documentOwnership: DocumentOwnership
        get() = DocumentOwnership.PARENT
    /**
     * Computed once when the object is built, using the same mask text as ISSUE_ID_MASK.
     */
    val formattedIssueId: String = issueId.format("###-###")

    companion object {
        const val ISSUE_ID_MASK = "###-###"
    }

    override val seriesNumber: String
        get() {
            val seriesFormatted = if(series.isNullOrEmpty()) "" else "$series "
            return "$seriesFormatted ${number.orEmpty()}"
        }
    override val documentStatus: DocumentItemStatus
        get() = when {
            // The ordering matches the residence permit: the combined check precedes NOT_VERIFIED.
            // A null vrfStu, which is the default, reaches the else branch and reports VERIFYING.
            vrfValStu == DocumentVerifyingStatus.VERIFYING && vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }
}
