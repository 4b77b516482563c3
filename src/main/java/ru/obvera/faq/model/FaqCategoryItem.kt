/*
 * Makes the shared FAQ category type parcelable, so a whole category tree with its questions and
 * nested subcategories can travel through an Android Parcel. writeToParcel flattens the fields in
 * a fixed order, and the CREATOR builds a fresh item by reading them back in that same order.
 * Questions go through FaqQuestionItem's parceling, and children recurse through this class's own
 * CREATOR.
 */
package ru.obvera.faq.model

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.faq_api.data.FaqCategory

/**
 * Parceling writes every category field, so it must match createFromParcel, which reads them back
 * in the same order.
 */
class FaqCategoryItem: FaqCategory(), Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must match createFromParcel, which reads the fields in this order.
        dest.writeValue(id)
        // The Int fields go through writeValue rather than writeInt, so a null id, parentId or
        // orderNumber survives the round trip.
        dest.writeValue(parentId)
        dest.writeString(code)
        dest.writeString(parentCode)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(icon)
        dest.writeValue(orderNumber)
        // Elements are converted with toParcelable first because writeTypedList needs Parcelable
        // items; a null list is written as null, and createTypedArrayList reads it back as null.
        dest.writeTypedList(faqs?.map { it.toParcelable() })
        dest.writeTypedList(children?.map { it.toParcelable() })
        dest.writeString(metaTitle)
        dest.writeString(metaDescription)
        dest.writeString(metaKeyWords)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqCategoryItem> =
            object : Parcelable.Creator<FaqCategoryItem> {
                override fun createFromParcel(source: Parcel): FaqCategoryItem {
                    // Reads the fields in the order writeToParcel wrote them, keeping later values
                    // in the same parcel aligned.
                    val item = FaqCategoryItem()
                    item.id = source.readValue(Int::class.java.classLoader) as Int?
                    item.parentId = source.readValue(Int::class.java.classLoader) as Int?
                    item.code = source.readString()
                    item.parentCode = source.readString()
                    item.title = source.readString()
                    item.description = source.readString()
                    item.icon = source.readString()
                    item.orderNumber = source.readValue(Int::class.java.classLoader) as Int?
                    item.faqs = source.createTypedArrayList(FaqQuestionItem.CREATOR)
                    // Children are read with this same CREATOR, so subcategories are rebuilt at
                    // every depth of the tree.
                    item.children = source.createTypedArrayList(CREATOR)
                    item.metaTitle = source.readString()
                    item.metaDescription = source.readString()
                    item.metaKeyWords = source.readString()
                    return item
                }

                override fun newArray(size: Int): Array<out FaqCategoryItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
