/*
 * Carries the extra details of a consent: the fields shared with ConsentAdditionalInfo, plus the
 * change history, an archive flag and the request and revoke dates. It moves these across an
 * Android Parcel. writeToParcel lays the fields out in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order, so the two must always change together. Each nullable
 * non-string value is preceded by an int flag, 0 for null and 1 for present, while strings go
 * straight through writeString.
 */
package ru.obvera.profile.domain.consent

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/**
 * Доп. информация по согласиям с действием «Создание и внесение».
 *
 * @param id                Идентификатор согласия.
 * @param isGeneral         Общее согласие.
 * @param actionNames       Название действий (например: «Просмотр и внесение изменений»).
 * @param validityPeriod    Период действий.
 * @param organization      Организация, которому дано согласие.
 * @param isArchive         Архив.
 * @param historyItems      История изменений.
 * @param requestDate       Дата создания согласия.
 * @param revokedDate       Дата отзыва согласия.
 */
data class ExistingGeneralConsentAdditionalInfo(
    override val id: Long?,
    override val isGeneral: Boolean,
    override val actionNames: String?,
    override val validityPeriod: String?,
    override val organization: String?,
    val historyItems: List<ConsentHistoryData>?,
    val isArchive: Boolean,
    val requestDate: String?,
    val revokedDate: String?
) : ConsentAdditionalInfo(
    id,
    isGeneral,
    actionNames,
    validityPeriod,
    organization
), Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag lets the reader tell a missing id from any real one: id = 5 writes 1 then 5,
        // and id = null writes only 0.
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        parcel.writeInt(if (isGeneral) 1 else 0)
        parcel.writeString(actionNames)
        parcel.writeString(validityPeriod)
        parcel.writeString(organization)
        if (historyItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader knows how many to read. An empty list
            // writes 1 then 0 and reads back as an empty list, not as null.
            parcel.writeInt(historyItems.size)
            historyItems.forEach {
                // Items are written inline with no class name, so reading depends on the
                // ConsentHistoryData creator consuming exactly what this call writes.
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isArchive) 1 else 0)
        parcel.writeString(requestDate)
        parcel.writeString(revokedDate)
    }

    /**
     * The object is named CREATOR because Android looks up that static field to rebuild the object
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ExistingGeneralConsentAdditionalInfo> {
        override fun createFromParcel(parcel: Parcel) = ExistingGeneralConsentAdditionalInfo(
            id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            isGeneral = parcel.readInt() != 0,
            actionNames = parcel.readString(),
            validityPeriod = parcel.readString(),
            organization = parcel.readString(),
            historyItems = if (parcel.readInt() == 0) {
                null
            } else {
                val count = parcel.readInt()
                (0 until count).map { parcelableCreator<ConsentHistoryData>().createFromParcel(parcel) }
            },
            isArchive = parcel.readInt() != 0,
            requestDate = parcel.readString(),
            revokedDate = parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ExistingGeneralConsentAdditionalInfo>(size)
    }
}
