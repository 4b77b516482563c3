package ru.obvera.gallery.persentation.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Конфигурационное DTO для запуска галереи
 * @param requestCode код, с которым вернется результат
 * @param mimeTypes типы файлов, которые поддерживает галерея
 */
data class ConfigurationDto(val requestCode: Int, val mimeTypes: List<String>? = null) :
    Parcelable {
    companion object CREATOR : Parcelable.Creator<ConfigurationDto> {
        override fun createFromParcel(parcel: Parcel): ConfigurationDto {
            // Read order must match writeToParcel: requestCode first, then mimeTypes.
            return ConfigurationDto(
                requestCode = parcel.readInt(),
                mimeTypes = parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<ConfigurationDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(requestCode)
        // A null list is written as a marker that createStringArrayList reads back as null, so
        // null survives the round trip.
        parcel.writeStringList(mimeTypes)
    }
}
