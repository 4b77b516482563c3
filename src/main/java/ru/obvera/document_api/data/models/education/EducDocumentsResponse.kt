/*
 * Wraps a result code and a list of education documents for Parcel transport. It uses the same
 * flag-then-value layout as EducDocument and hands each list element to EducDocument's own
 * writeToParcel and CREATOR.
 */
package ru.obvera.document_api.data.models.education

import android.os.Parcel
import android.os.Parcelable

/** Структура данных содержащая список документов об образовании гражданина.
 */
data class EducDocumentsResponse(
    val result: Long?,                      // Код результата
    val documents: List<EducDocument>?      // Массив с документами об образовании
) : Parcelable {

    /**
     * Reads the result flag and Long, then the list flag. When that flag is set, it reads a count
     * n and calls EducDocument.CREATOR n times, so an empty list comes back empty, not null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        // Флаг наличия списка, затем размер и элементы
        parcel.readInt().let {
            if (it == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<EducDocument>(size)
                for (i in 0 until size) {
                    list.add(EducDocument.CREATOR.createFromParcel(parcel))
                }
                list
            }
        }
    ) {
    }

    /**
     * result goes out as a Long after its flag, so the constructor must read it with readLong, not
     * readInt.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(result)
        }
        // The layout for two documents is 1, 2, then each document's fields in turn; a null list
        // writes only 0.
        if (documents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(documents.size)
            documents.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EducDocumentsResponse> {
        override fun createFromParcel(parcel: Parcel): EducDocumentsResponse {
            return EducDocumentsResponse(parcel)
        }

        override fun newArray(size: Int): Array<EducDocumentsResponse?> {
            return arrayOfNulls(size)
        }
    }

}
