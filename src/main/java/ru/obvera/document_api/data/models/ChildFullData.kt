/*
 * Maps a child's server data onto the PersonData interface. The documents wrapper is exposed as a
 * flat list. On every read, inn and snils are rebuilt from the raw number fields together with the
 * name, gender and birth date. Both are always marked CHILD-owned and become null when their
 * construction throws one of the two caught exceptions.
 */
package ru.obvera.document_api.data.models

import com.google.gson.annotations.SerializedName
import timber.log.Timber
import ru.obvera.document_api.data.responses.PersonData
import ru.obvera.document_api.domain.DocumentItemStatus
import ru.obvera.document_api.domain.DocumentOwnership
import ru.obvera.document_api.domain.Inn
import ru.obvera.document_api.domain.Snils
import ru.obvera.prefs.model.UserGender.Gender

data class ChildFullData(
    @SerializedName("snils") val snilsNumber: String?,
    @SerializedName("inn") val innNumber: String?,
    override val lastName: String,
    override val firstName: String,
    override val middleName: String?,
    override val gender: Gender,
    override val birthDate: String,
    val documents: ChildDocumentsElements,
    val id: String? = null
) : PersonData{

    /**
     * Reads through to documents.elements on each access, so it reflects that list directly.
     */
    override val documentList: List<Document>
        get() = documents.elements

    /**
     * Builds a VERIFIED, CHILD-owned Inn from this child's fields. An IllegalArgumentException or
     * NullPointerException from construction goes to Timber.e and yields null. Other exceptions
     * propagate.
     */
    override val inn: Inn?
        get() = try {
            // id and innNumber may be null here. Any check on them happens inside Inn, and the
            // catches below absorb its failures.
            Inn(
                id,
                status = DocumentItemStatus.VERIFIED,
                innNumber,
                lastName,
                firstName,
                middleName,
                gender,
                birthDate,
                DocumentOwnership.CHILD
            )
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            null
        } catch (e: NullPointerException) {
            Timber.e(e)
            null
        }


    /**
     * Uses DocumentStatus.VERIFIED here, not DocumentItemStatus as in inn. The same two
     * exception types are logged and turned into null.
     */
    override val snils: Snils?
        get() = try {
            // A new Snils is built on every access, so repeated reads return distinct objects.
            Snils(
                id,
                vrfStu = DocumentStatus.VERIFIED,
                snilsNumber,
                lastName,
                firstName,
                middleName,
                gender,
                birthDate,
                DocumentVerifyingStatus.VERIFICATION_FAILED,
                DocumentOwnership.CHILD
            )
        } catch (e: IllegalArgumentException) {
            Timber.e(e)
            null
        } catch (e: NullPointerException) {
            Timber.e(e)
            null
        }

    /**
     * Fixed to CHILD, matching the ownership passed to Inn and Snils above.
     */
    override val documentOwnership: DocumentOwnership get() = DocumentOwnership.CHILD
}
