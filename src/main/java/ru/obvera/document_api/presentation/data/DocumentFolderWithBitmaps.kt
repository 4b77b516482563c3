/*
 * Carries a folder of documents between Android components by flattening it into a Parcel and
 * rebuilding it. writeToParcel writes the id, then the nested view resources, the three strings, a
 * count and each document in turn. createFromParcel reads the same fields back in exactly that
 * order, so any change to one side must be mirrored on the other.
 */
package ru.obvera.document_api.presentation.data

import android.os.Parcel
import android.os.Parcelable

data class DocumentFolderWithBitmaps(
    val id: Long,
    val viewResources: DocumentViewResources,
    val title: String,
    val subTitle: String?,
    val alias: String?,
    val documents: List<DocumentSingleWithBitmap>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        viewResources.writeToParcel(parcel, flags)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(alias)
        // The count tells the reader how many nested documents follow; an empty list writes 0 and
        // reads back as an empty list.
        parcel.writeInt(documents.size)
        documents.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<DocumentFolderWithBitmaps> {
        override fun createFromParcel(parcel: Parcel): DocumentFolderWithBitmaps {
            val id = parcel.readLong()
            // The nested resources carry no marker of their own, so they must be read at the same
            // position where writeToParcel placed them.
            val viewResources = DocumentViewResources.CREATOR.createFromParcel(parcel)
            val title = parcel.readString()
            val subTitle = parcel.readString()
            val alias = parcel.readString()
            val size = parcel.readInt()
            // Each document is rebuilt by its own creator, which consumes exactly the bytes that
            // document wrote, leaving the parcel positioned at the next one.
            val documents = ArrayList<DocumentSingleWithBitmap>(size).apply {
                for (i in 0 until size) {
                    add(DocumentSingleWithBitmap.CREATOR.createFromParcel(parcel))
                }
            }
            return DocumentFolderWithBitmaps(
                id,
                viewResources,
                title,
                subTitle,
                alias,
                documents
            )
        }

        override fun newArray(size: Int): Array<DocumentFolderWithBitmaps?> {
            return arrayOfNulls(size)
        }
    }

}
