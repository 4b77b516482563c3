package ru.obvera.faq.model

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.faq_api.data.FaqItem

class FaqQuestionItem: FaqItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must match createFromParcel, which reads exactly one int.
        dest.writeInt(1)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqQuestionItem> =
            object : Parcelable.Creator<FaqQuestionItem> {
                override fun createFromParcel(source: Parcel): FaqQuestionItem {
                    // Reads back the one int writeToParcel wrote, keeping later parcel values
                    // aligned.
                    source.readInt()
                    return FaqQuestionItem()
                }

                override fun newArray(size: Int): Array<out FaqQuestionItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
