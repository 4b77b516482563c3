/*
 * Holds one change-history entry of a consent (a nullable id, issue time and list of Scope values,
 * plus an entry size) and serialises it to an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field. Each nullable field is prefixed by a
 * 0/1 int flag, so the order of both must stay in step.
 */
package ru.obvera.profile.domain.consent

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.profile_api.data.models.consent.Scope

/**
 * Доп. информация по согласиям – запись изменения у согласий с действием «Создание и внесение».
 *
 * @param id          Идентификатор согласия, записи истории изменения.
 * @param issuedOn    Дата предоставления согласия.
 * @param scopes      Название действий (например: «Просмотр и внесение изменений»).
 * @param size        Размер записи в истории изменений.
 */
data class ExistingGeneralConsentHistoryData(
    val id: Long?,
    val issuedOn: Long?,
    val scopes: List<Scope>?,
    val size: Int
) : Parcelable {
    /**
     * Returns 0, meaning the written data holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply makes the parcel the receiver, so each bare write call below goes to it.
        parcel.apply {
            if (id == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(id)
            }
            if (issuedOn == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(issuedOn)
            }
            if (scopes == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(scopes.size)
                scopes.forEach {
                    // writeParcelable stores each scope's class name before its data, which is
                    // what lets readParcelable below find the Scope creator.
                    writeParcelable(it, flags)
                }
            }
            writeInt(size)
        }
    }

    companion object CREATOR : Parcelable.Creator<ExistingGeneralConsentHistoryData> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel) = ExistingGeneralConsentHistoryData(
            id = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            issuedOn = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            },
            scopes = if (parcel.readInt() == 0) {
                null
            } else {
                // A parcel with flag 1 and count 2 yields a two-element list, while flag 0 yields
                // null rather than an empty list.
                val count = parcel.readInt()
                (0 until count).map {
                    // This class's class loader is passed so that the Scope class named in the
                    // parcel can be resolved.
                    parcel.readParcelable<Scope>(ExistingGeneralConsentHistoryData::class.java.classLoader)
                }
            },
            size = parcel.readInt()
        )

        /**
         * Returns a null-filled array of the requested length, as Parcelable.Creator requires for
         * reading arrays.
         */
        override fun newArray(size: Int) = arrayOfNulls<ExistingGeneralConsentHistoryData>(size)
    }
}
