/*
 * Parcelable birth certificate record whose DocumentItem properties are derived from constructor
 * fields: a default type, a joined series-and-number string, a fixed status, and ownership taken
 * from a private field.
 */
package ru.obvera.document_api.domain

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obvera.document_api.data.models.DocumentStatus
import ru.obvera.document_api.data.models.DocumentType

@Parcelize
data class BirthCertificate(
    override val id: String?,

    val eTag: String?,

    val vrfStu:DocumentStatus,
    val series: String?,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val country: Int,
    val birthDate: String?,
    val issueDate : String?,
    val issuedBy : String?,
    val actNo : String?,
    val actNoDate : String?,

    val typeDocument: DocumentType?,

    private val docOwnership: DocumentOwnership
) : DocumentItem, Parcelable {

    /**
     * A null typeDocument falls back to FID_BRTH_CERT.
     */
    override val type: DocumentType
        get() = typeDocument ?: DocumentType.FID_BRTH_CERT

    override val seriesNumber: String
        get() {
            // Series "12" and number "345" give "12  345" with two spaces, a null series gives "
            // 345", and a null number gives "12  ".
            val s = if (series.isNullOrEmpty()) "" else "$series "
            return "$s ${number ?: ""}"
        }

    /**
     * Every instance reports VERIFIED.
     */
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED

    /**
     * Exposes the private constructor field through the interface.
     */
    override val documentOwnership: DocumentOwnership
        get() = docOwnership

}
