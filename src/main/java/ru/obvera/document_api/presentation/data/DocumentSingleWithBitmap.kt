/*
 * Parcels a single document with its optional QR bitmap and its detail entries for passing between
 * Android components. Fields are written and read in one fixed order, and the nested view
 * resources and details are serialized inline through their own creators, so both methods must
 * change together. The optional folder alias is preceded by an int flag that says whether a value
 * follows.
 */
package ru.obvera.document_api.presentation.data

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

data class DocumentSingleWithBitmap(
    val id: Long,
    val viewResources: DocumentViewResources,
    val title: String,
    val subTitle: String?,
    val alias: String?,
    val qrCode: Bitmap?,
    val documentDetails: List<DocumentWithQRDetails>,
    val documentFolderAlias: Long? = null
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
        // writeParcelable accepts a null bitmap, and the matching readParcelable call in
        // createFromParcel then yields null.
        parcel.writeParcelable(qrCode, flags)
        // The detail count is written first so the reader knows how many entries to rebuild; zero
        // means no entries follow.
        parcel.writeInt(documentDetails.size)
        documentDetails.forEach { it.writeToParcel(parcel, flags) }
        //в качестве нуллабельного нельзя использовать стандартный writeLong
        if (documentFolderAlias == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(documentFolderAlias)
        }
    }

    companion object CREATOR : Parcelable.Creator<DocumentSingleWithBitmap> {
        override fun createFromParcel(parcel: Parcel): DocumentSingleWithBitmap {
            val id = parcel.readLong()
            val viewResources = DocumentViewResources.CREATOR.createFromParcel(parcel)
            val title = parcel.readString()
            val subTitle = parcel.readString()
            val alias = parcel.readString()
            // The class loader of this class is passed so the framework can resolve the Bitmap
            // type when it is read.
            val qrCode = parcel.readParcelable<Bitmap>(DocumentSingleWithBitmap::class.java.classLoader)
            val size = parcel.readInt()
            val documentDetails = ArrayList<DocumentWithQRDetails>(size).apply {
                for (i in 0 until size) {
                    add(DocumentWithQRDetails.CREATOR.createFromParcel(parcel))
                }
            }
            // The flag is read first, and the long is read only when the flag is nonzero, matching
            // the layout written above.
            val documentFolderAlias = if(parcel.readInt() == 0) null else parcel.readLong()
            return DocumentSingleWithBitmap(
                id,
                viewResources,
                title,
                subTitle,
                alias,
                qrCode,
                documentDetails,
                documentFolderAlias
            )
        }
        override fun newArray(size: Int): Array<DocumentSingleWithBitmap?> {
            return arrayOfNulls(size)
        }
    }

}
