/*
 * Holds a marriage certificate as a parent-owned document item, joining its series and number into
 * one display string.
 */
package ru.obvera.document_api.domain

import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType

data class MarriageCert(
    override val id: String?,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val series: String?,
    val number: String?,
    val issueDate: String?,
    val issuedBy: String?,
    val actNumber: String?=null,
    val actDate: String?=null
) : DocumentItem {
    override val type = DocumentType.MARRIED_CERT
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    override val seriesNumber: String?
        get() {
            // The separator after the series is only added when a series is present
            val s = if (series.isNullOrEmpty()) "" else "$series "
            // For example, series "12" and number "345" give "12 345"; a missing number adds
            // nothing, so with both missing the result is an empty string.
            return "$s${number ?: ""}"
        }
    /**
     * Always VERIFIED, whatever vrfStu holds.
     */
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED
}
