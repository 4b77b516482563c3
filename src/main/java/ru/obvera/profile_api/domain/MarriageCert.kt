/*
 * Holds a marriage certificate's registry data as a document item with fixed type and PARENT
 * ownership, and a status reported as VERIFIED for every instance.
 */
package ru.obvera.profile_api.domain

import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType

data class MarriageCert(
    override val id: String?,
    val eTag: String?,
    val vrfStu: DocumentStatus,
    val series: String?,
    val number: String?,
    val issueDate: String?,
    val issuedBy: String?,
    val actNumber: String? = null,
    val actDate: String? = null
) : DocumentItem {
    override val type: DocumentType = DocumentType.MARRIED_CERT
    override val seriesNumber: String
        get() {
            var name = ""
            // Example: series "12" and number "345" give "12  345" with two spaces; a null or
            // empty series gives " 345", and both null give a single space.
            if (series != null && series.isNotEmpty()) name += "$series "
            name += " ${number ?: ""}"
            return name
        }
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    override val documentStatus: DocumentItemStatus = DocumentItemStatus.VERIFIED

}
