/*
 * Holds a SNILS document's fields and exposes them through DocumentItem. It fixes the type to
 * SNILS, reuses the number as the series number and works out a combined status from the two
 * stored status fields.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus
import ru.obvera.prefs.model.UserGender

class Snils(
    override val id: String?,
    val vrfStu: DocumentStatus,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val gender: UserGender.Gender?,
    val birthDate: String?,
    val vrfValStu: DocumentVerifyingStatus?,
    private val docOwnership: DocumentOwnership
) :
    DocumentItem {

    override val type: DocumentType = DocumentType.SNILS

    override val seriesNumber get() = number

    /**
     * Any vrfStu other than NOT_VERIFIED or VERIFIED falls to VERIFYING, whatever vrfValStu holds.
     */
    override val documentStatus: DocumentItemStatus get() =
        when {
            // This must come before the plain NOT_VERIFIED branch. If they were swapped, a
            // document with vrfValStu VERIFYING would be reported as NOT_VERIFIED.
            vrfValStu == DocumentVerifyingStatus.VERIFYING &&
                    vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.VERIFYING
            vrfStu == DocumentStatus.NOT_VERIFIED -> DocumentItemStatus.NOT_VERIFIED
            vrfStu == DocumentStatus.VERIFIED -> DocumentItemStatus.VERIFIED
            else -> DocumentItemStatus.VERIFYING
        }

    override val documentOwnership: DocumentOwnership get() {
        return docOwnership
    }
}
