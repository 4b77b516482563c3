/*
 * Holds one subject and its score as a Parcelable, so it can be passed in a Bundle. writeToParcel
 * and the Parcel constructor must handle the same fields in the same order.
 */
package ru.obvera.document_api.data.models.education

import android.os.Parcel
import android.os.Parcelable

/**
 *  Результат ЕГЭ по одному предмету
 */
data class Ege(
    val subject: String?,                   // Предмет
    val mark: Int?                          // Балл
) : Parcelable {

    /**
     * Reads a presence flag first: 0 means the mark was null, otherwise the next int is the mark
     * (1 then 87 gives 87).
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subject)
        if (mark == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mark)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Ege> {
        override fun createFromParcel(parcel: Parcel): Ege = Ege(parcel)

        override fun newArray(size: Int): Array<Ege?> = arrayOfNulls(size)
    }
}
