/*
 * Pairs an image with its selection index, where -1 means not selected. The parcel layout is the
 * image's fields followed by the index int, and they are read back in the same order.
 */
package ru.obvera.gallery.persentation.dto

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.gallery.domain.ImageItemDto

/**
 * Элемент галереи
 * @param image 'Сырая' картинка
 * @param selectionIndex Индекс выбора, или -1 если не выбрано
 */
data class ImageGalleryItem(
    val image: ImageItemDto,
    val selectionIndex: Int = -1,
) : Parcelable {

    /**
     * Only -1 counts as unselected, so any other value, even another negative, is treated as
     * selected.
     */
    val isSelected: Boolean
        get() = selectionIndex != -1

    companion object CREATOR : Parcelable.Creator<ImageGalleryItem> {
        override fun createFromParcel(parcel: Parcel): ImageGalleryItem {
            // The image is read before the index because writeToParcel writes it first.
            return ImageGalleryItem(
                image = ImageItemDto.createFromParcel(parcel),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ImageGalleryItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        image.writeToParcel(parcel, flags)
        parcel.writeInt(selectionIndex)
    }
}
