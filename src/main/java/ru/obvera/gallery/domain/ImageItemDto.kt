/*
 * Wraps an image content URI so it can travel in a Parcel. The uri is written as a nested
 * Parcelable and read back with this class's loader.
 */
package ru.obvera.gallery.domain

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

/**
 * Элемент галереи
 */
data class ImageItemDto(
    val uri: Uri
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ImageItemDto> {
        override fun createFromParcel(parcel: Parcel): ImageItemDto {
            // The !! throws a NullPointerException if the parcel holds a null in this slot.
            return ImageItemDto(parcel.readParcelable(ImageItemDto::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<ImageItemDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(uri, flags)
    }
}
