/*
 * Holds a name-change certificate as a document item with a fixed type, ownership and verified
 * status, plus display strings built from its nullable fields on each read. It crosses Android
 * component boundaries as a Parcelable. writeToParcel writes eleven strings in declaration order,
 * and createFromParcel passes them back to the constructor by position. Any field that is added,
 * removed or reordered must change in both places alike.
 */
package ru.obvera.profile_api.domain

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.profile_api.data.models.DocumentType

data class ChangeNameCertificate(
    override val id: String?,
    val series: String?,
    val number: String?,
    val surname: String?,
    val name: String?,
    val patronymic: String?,
    val birthDate: String?,
    val issuedBy: String?,
    val issueDate: String?,
    val actNo: String?,
    val actNoDate: String?
) : Parcelable, DocumentItem {

    override val type: DocumentType = DocumentType.NAME_CHANGE_CERT
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT

    /**
     * The parts are always joined by single spaces. A null patronymic leaves a trailing space, and
     * a null name leaves two spaces between surname and patronymic.
     */
    val fullName: String
        get() = "${surname.orEmpty()} ${name.orEmpty()} ${patronymic.orEmpty()}"

    override val seriesNumber: String
        get() = "${if (series.isNullOrEmpty()) "" else "$series "} ${number.orEmpty()}"

    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            writeString(series)
            writeString(number)
            writeString(surname)
            writeString(name)
            writeString(patronymic)
            writeString(birthDate)
            writeString(issuedBy)
            writeString(issueDate)
            writeString(actNo)
            writeString(actNoDate)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChangeNameCertificate> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                ChangeNameCertificate(
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString()
                )
            }

        /**
         * Supplies empty slots for Parcelable arrays, and each entry stays null until it is
         * filled.
         */
        override fun newArray(size: Int): Array<ChangeNameCertificate?> = arrayOfNulls(size)
    }
}
