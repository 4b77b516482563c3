/*
 * Chooses the selector shape CameraFrame draws: HORIZONTAL_DEFAULT gives a 280 by 202 window and
 * VERTICAL_DEFAULT a 280 by 358 one. Parcels carry the constant name, which is read back with
 * valueOf.
 */
package ru.obvera.scanner_api.data.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Программное перечисление для создания селектора на экране сканера
 * из заданного набора по умолчанию
 */
enum class ScanType : Parcelable {
    VERTICAL_DEFAULT,

    HORIZONTAL_DEFAULT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ScanType> {
        override fun createFromParcel(parcel: Parcel): ScanType {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScanType?> {
            return arrayOfNulls(size)
        }
    }
}
