/*
 * Makes the shared FAQ question type parcelable, so a single question, or the list inside a
 * parceled FaqCategoryItem, can cross a Parcel. writeToParcel writes the fourteen fields in a
 * fixed order, and the CREATOR builds a new item and reads them back in that order. Strings use
 * writeString, while the nullable Int fields use writeValue, so null values are kept.
 */
package ru.obvera.faq.model

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.faq_api.data.FaqItem

class FaqQuestionItem: FaqItem(), Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must match createFromParcel, which reads the fields in this order.
        dest.writeValue(id)
        dest.writeString(code)
        dest.writeString(title)
        dest.writeString(question)
        dest.writeString(answer)
        dest.writeString(shortAnswer)
        dest.writeString(description)
        // categoryId and orderNumber go through writeValue like id, so null is kept rather than
        // being forced to an int.
        dest.writeValue(categoryId)
        dest.writeString(categoryCode)
        dest.writeString(parentCategoryCode)
        dest.writeValue(orderNumber)
        dest.writeString(metaTitle)
        dest.writeString(metaDescription)
        dest.writeString(metaKeyWords)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FaqQuestionItem> =
            object : Parcelable.Creator<FaqQuestionItem> {
                override fun createFromParcel(source: Parcel): FaqQuestionItem {
                    // Reads the fields in the order writeToParcel wrote them, keeping later parcel
                    // values aligned.
                    val item = FaqQuestionItem()
                    // readValue returns the boxed value or null, so the cast to Int? keeps a null
                    // that was written.
                    item.id = source.readValue(Int::class.java.classLoader) as Int?
                    item.code = source.readString()
                    item.title = source.readString()
                    item.question = source.readString()
                    item.answer = source.readString()
                    item.shortAnswer = source.readString()
                    item.description = source.readString()
                    item.categoryId = source.readValue(Int::class.java.classLoader) as Int?
                    item.categoryCode = source.readString()
                    item.parentCategoryCode = source.readString()
                    item.orderNumber = source.readValue(Int::class.java.classLoader) as Int?
                    item.metaTitle = source.readString()
                    item.metaDescription = source.readString()
                    item.metaKeyWords = source.readString()
                    return item
                }

                // Gives the framework an empty typed array to fill when it reads arrays of this
                // class.
                override fun newArray(size: Int): Array<out FaqQuestionItem?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
