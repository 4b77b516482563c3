/*
 * Holds military ID data as a document item with fixed type, PARENT ownership and a status always
 * reported as VERIFIED, while seriesNumber joins series and number.
 */
package ru.obvera.profile_api.domain

import ru.obvera.prefs.model.UserGender
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType

data class MilitaryId(
    override val id: String?,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val series: String?,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val gender: UserGender.Gender?,
    val issueDate: String?,
    val issuedBy: String?
) : DocumentItem {

    override val type: DocumentType = DocumentType.MLTR_ID
    override val seriesNumber: String
        get() {
            var name = ""
            // Series "AB" with number "1234567" yields "AB  1234567", while a missing or empty
            // series leaves a leading space, " 1234567".
            if (series != null && series.isNotEmpty()) name += "$series "
            name += " ${number ?: ""}"
            return name
        }
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    override val documentStatus: DocumentItemStatus = DocumentItemStatus.VERIFIED
}
