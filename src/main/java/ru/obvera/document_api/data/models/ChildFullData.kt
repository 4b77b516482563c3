package ru.obvera.document_api.data.models

import h.a.a
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.document_api.domain.Inn
import ru.obvera.document_api.domain.Snils
import ru.obvera.prefs.profile.models.Gender

data class ChildFullData(
    val snils: String?,
    val inn: String?,
    override val lastName: String,
    override val firstName: String,
    override val middleName: String?,
    override val gender: Gender,
    override val birthDate: String,
    val documents: ChildDocumentsElements,
    val id: String? = null
) : PersonData{

    /**
     * Returns the wrapped list itself rather than a copy.
     */
    override val documentList: List<Document>
        get() = documents.elements

    /**
     * Builds a VERIFIED, CHILD-owned Inn from this child's fields. An IllegalArgumentException or
     * NullPointerException from construction goes to a.a.b and yields null. Other exceptions
     * propagate.
     */
    override fun getInn(): Inn? {
        return try {
            Inn(
                id,
                status = DocumentItemStatus.VERIFIED,
                inn,
                lastName,
                firstName,
                middleName,
                gender,
                birthDate,
                DocumentOwnership.CHILD
            )
        } catch (e: IllegalArgumentException) {
            a.a.b(e)
            null
        } catch (e: NullPointerException) {
            a.a.b(e)
            null
        }
    }


    /**
     * Uses DocumentStatus.VERIFIED here, not DocumentItemStatus as in getInn. The same two
     * exception types are logged and turned into null.
     */
    override fun getSnils(): Snils? {
        return try {
            Snils(
                id,
                status = DocumentStatus.VERIFIED,
                snils,
                lastName,
                firstName,
                middleName,
                gender,
                birthDate,
                DocumentVerifyingStatus.VERIFICATION_FAILED,
                DocumentOwnership.CHILD
            )
        } catch (e: IllegalArgumentException) {
            a.a.b(e)
            null
        } catch (e: NullPointerException) {
            a.a.b(e)
            null
        }
    }

    override fun getDocumentOwnership(): DocumentOwnership = DocumentOwnership.CHILD
}
