/*
 * Holds a child's personal data behind the PersonData contract and builds Inn and Snils domain
 * objects from the stored numbers and names whenever they are asked for, always marked as
 * child-owned. When building one of them throws IllegalArgumentException or NullPointerException,
 * the error is logged through Timber and null is returned, so a caller gets no document rather
 * than an exception.
 */
package ru.obvera.profile_api.data.models

import timber.log.Timber
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.responses.PersonData
import ru.obvera.profile_api.domain.DocumentItemStatus
import ru.obvera.profile_api.domain.DocumentOwnership
import ru.obvera.profile_api.domain.Inn
import ru.obvera.profile_api.domain.Snils

data class ChildFullData(
    @get:JvmName("snilsNumber") val snils: String?,
    @get:JvmName("innNumber") val inn: String?,
    override val lastName: String,
    override val firstName: String,
    override val middleName: String?,
    override val gender: Gender,
    override val birthDate: String,
    val documents: ChildDocumentsElements?,
    val id: String? = null
) : PersonData {

    override val fullName get() = super.fullName

    /**
     * Null when documents is null.
     */
    override val documentList get() = documents?.elements

    override val documentOwnership: DocumentOwnership get() = DocumentOwnership.CHILD

    override fun getInn(): Inn? {
        return try {
            Inn(
                id,
                DocumentItemStatus.VERIFIED,
                inn,
                lastName,
                firstName,
                middleName,
                gender,
                birthDate,
                DocumentOwnership.CHILD
            )
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception)
            null
        } catch (exception: NullPointerException) {
            Timber.e(exception)
            null
        }
    }

    /**
     * The SNILS is built with status VERIFIED together with verifying status VERIFICATION_FAILED,
     * exactly as passed here.
     */
    override fun getSnils(): Snils? {
        return try {
            Snils(
                id,
                DocumentStatus.VERIFIED,
                snils,
                lastName,
                firstName,
                middleName,
                gender,
                birthDate,
                DocumentVerifyingStatus.VERIFICATION_FAILED,
                DocumentOwnership.CHILD
            )
        } catch (exception: IllegalArgumentException) {
            Timber.e(exception)
            null
        } catch (exception: NullPointerException) {
            Timber.e(exception)
            null
        }
    }
}
