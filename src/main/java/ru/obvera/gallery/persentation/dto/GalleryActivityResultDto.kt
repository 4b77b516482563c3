/*
 * Carries the optionally picked ImageItemDto back from the gallery as a Parcelable. A null item is
 * encoded as an int flag of 0. A present item is written as 1 followed by the item's own fields.
 */
package ru.obvera.gallery.persentation.dto

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.gallery.domain.ImageItemDto

/**
 * DTO результата работы галереи
 * @param item выбранный пользователем элмент галереи
 */
data class GalleryActivityResultDto(
    val item: ImageItemDto? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<GalleryActivityResultDto> {
        override fun createFromParcel(parcel: Parcel): GalleryActivityResultDto {
            return GalleryActivityResultDto(
                item = if (parcel.readInt() == 0) {
                    null
                } else {
                    ImageItemDto.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<GalleryActivityResultDto?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (item == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The item's fields are written inline instead of through writeParcelable, so no class
            // name is stored. Reading must therefore call ImageItemDto.createFromParcel directly.
            item.writeToParcel(parcel, flags)
        }
    }
}
