package ru.obvera.profile.domain.consent

import android.os.Parcel
import android.os.Parcelable

/**
 * Доп. информация по внешнему согласию.
 *
 * @param id                  Идентификатор согласия.
 * @param isGeneral         Общее согласие.
 * @param actionNames       Название действий (например: «Просмотр и внесение изменений»).
 * @param validityPeriod    Период действий.
 * @param organization      Организация, которому дано согласие.
 * @param responsibleObject Ответственный объект.
 * @param isArchive         Архив.
 * @param createdOn         Дата первоначального предоставления.
 * @param updatedOn         Дата последнего изменения.
 */
data class ExternalConsentAdditionalInfo(
    override val id: Long?,
    override val isGeneral: Boolean,
    override val actionNames: String?,
    override val validityPeriod: String?,
    override val organization: String?,
    val createdOn: String?,
    val responsibleObject: String?,
    val updatedOn: String?,
    val isArchive: Boolean
) : ConsentAdditionalInfo(
    id,
    isGeneral,
    actionNames,
    validityPeriod,
    organization
), Parcelable {
    /**
     * The field order here is the wire layout and must match createFromParcel exactly, since
     * Parcel reads by position, not by name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only the marker 0. A present id writes 1 and then the long, so the
        // reader checks the marker first.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // Booleans travel as ints, and the reader treats any non-zero value as true.
        parcel.writeInt(if (isGeneral) 1 else 0)
        parcel.writeString(actionNames)
        parcel.writeString(validityPeriod)
        parcel.writeString(organization)
        // writeString accepts null and readString returns it, so these strings need no marker.
        parcel.writeString(createdOn)
        parcel.writeString(responsibleObject)
        parcel.writeString(updatedOn)
        parcel.writeInt(if (isArchive) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ExternalConsentAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel) = ExternalConsentAdditionalInfo(
            id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            isGeneral = parcel.readInt() != 0,
            actionNames = parcel.readString(),
            validityPeriod = parcel.readString(),
            organization = parcel.readString(),
            createdOn = parcel.readString(),
            responsibleObject = parcel.readString(),
            updatedOn = parcel.readString(),
            isArchive = parcel.readInt() != 0,
        )

        override fun newArray(size: Int) = arrayOfNulls<ExternalConsentAdditionalInfo>(size)
    }

}
