/*
 * Models a driver's licence as a DocumentItem with fixed type and ownership, and a status that is
 * always verified. Its own verification fields do not feed into that status.
 */
package ru.obvera.profile_api.domain

import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType
import ru.obvera.profile_api.data.models.DocumentVerifyingStatus

class DriverLicense(
    override val id: String?,
    val vrfStu: DocumentStatus?,
    val vrfValStu: DocumentVerifyingStatus? = null,
    val series: String?,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val birthDate: String?,
    val birthPlace: String?,
    val issueDate: String?,
    val issueBy: String?,
    val experience: String?,
    val categories: List<String>,
    val expiryDate: String?
) : DocumentItem {

    override val type: DocumentType = DocumentType.RF_DRIVING_LICENSE

    /**
     * A missing or empty series gives the number after a single leading space, e.g. null and "123"
     * give " 123".
     */
    override val seriesNumber: String
        get() = (if (series.isNullOrEmpty()) "" else "$series ") + " ${number.orEmpty()}"

    /**
     * Always VERIFIED, whatever vrfStu or vrfValStu hold.
     */
    override val documentStatus: DocumentItemStatus get() = DocumentItemStatus.VERIFIED

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
}
