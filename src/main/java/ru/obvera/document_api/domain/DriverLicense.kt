/*
 * Models a Russian driver license as a DocumentItem. The constructor holds the raw values, while
 * type and ownership are fixed. The display series-number and the status are worked out each time
 * they are read.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.data.models.DocumentVerifyingStatus

/**
 * Модель для водительского удостоерения
 */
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

    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

    /**
     * Recomputed on each read. Series "77" and number "123" give "77  123" with two spaces, and a
     * null or empty series gives " 123".
     */
    override val seriesNumber: String
        get() = "${if (series.isNullOrEmpty()) "" else "$series "} ${number ?: ""}"

    /**
     * Always VERIFIED, whatever vrfStu and vrfValStu hold.
     */
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED
}
