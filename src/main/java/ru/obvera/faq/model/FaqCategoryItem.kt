package ru.obvera.faq.model

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.faq_api.data.FaqCategory

/**
 * Parceling keeps only a marker int, so it must match createFromParcel, which reads one back.
 */
class FaqCategoryItem: FaqCategory(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must match createFromParcel, which reads exactly one int.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqCategoryItem> =
            object : Parcelable.Creator<FaqCategoryItem> {
                override fun createFromParcel(source: Parcel): FaqCategoryItem {
                    // Consumes the one int writeToParcel wrote, keeping later values in the same
                    // parcel aligned.
                    source.readInt()
                    return FaqCategoryItem()
                }

                override fun newArray(size: Int): Array<out FaqCategoryItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
