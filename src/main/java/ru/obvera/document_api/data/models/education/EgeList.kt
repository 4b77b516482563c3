/*
 * Pairs a year with a list of Ege results and parcels them with the same flag, count and
 * per-element layout as EducDocumentsResponse.
 */
package ru.obvera.document_api.data.models.education

import android.os.Parcel
import android.os.Parcelable

data class EgeList(
    val year: Int?,
    val resultList: List<Ege>?
) : Parcelable {
    /**
     * Read order mirrors writeToParcel: year flag and value, list flag, count, then Ege.CREATOR
     * once per element. Each call must consume exactly what that element wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        // Флаг наличия списка, затем размер и элементы
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<Ege>(size)
                for (i in 0 until size) {
                    list.add(Ege.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (year == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(year)
        }
        // A null list writes a single 0, while an empty list writes 1 and 0, so the two cases stay
        // distinct after a round trip.
        if (resultList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resultList.size)
            resultList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EgeList> {
        override fun createFromParcel(parcel: Parcel): EgeList {
            return EgeList(parcel)
        }

        override fun newArray(size: Int): Array<EgeList?> {
            return arrayOfNulls(size)
        }
    }
}
