/*
 * Holds a divorce certificate's fields as a parcelable document item whose type, status and
 * ownership are fixed.
 */
package ru.obvera.profile_api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.profile_api.data.models.DocumentType

/**
 * Документ "Свидетельство о расторжение брака"
 */
@Parcelize
data class DivorceCertificate(
    override val id: String?,
    val series: String?,
    val number: String?,
    val issueDate: String?,
    val issuedBy: String?,
    val actNo: String?,
    val actNoDate: String?
) : DocumentItem, Parcelable {

    override val type: DocumentType
        get() = DocumentType.DIVORCE_CERT

    override val seriesNumber: String
        get() {
            // A null or empty series gives an empty prefix and a null number becomes empty, so
            // series "12" with number "345" gives "12  345".
            val s = if (series.isNullOrEmpty()) "" else "$series "
            return "$s ${number.orEmpty()}"
        }

    /**
     * Always reported as verified, whatever the fields hold.
     */
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED

    override val documentOwnership: DocumentOwnership
        get() = DocumentOwnership.PARENT

}
