/*
 * Models a document entry that is either a folder of single documents or one single document, so
 * both can be passed through an Android Parcel. Each variant writes its fields in a fixed order,
 * and its CREATOR must read them back in exactly that order. A folder writes its DocumentSingle
 * children inline after a count, and each single writes its DocumentWithQRDetails the same way, so
 * the whole tree travels in one Parcel. Nullable nested values are preceded by an int flag, 1 for
 * present and 0 for absent. Any change to a write order must be mirrored in the matching
 * createFromParcel.
 */
package ru.obvera.document_api.presentation.data

import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable

/**
 * Both variants expose title and viewResources, so a caller can render either kind through this
 * base type without checking which one it holds.
 */
sealed class DocumentWithQR : Parcelable {
    abstract val title: String
    abstract val viewResources: DocumentViewResources

    data class DocumentFolder(
        val id: Long,
        override val viewResources: DocumentViewResources,
        override val title: String,
        val subTitle: String?,
        val alias: String?,

        val documents: List<DocumentSingle>,

        val documentWithBitmaps: DocumentFolderWithBitmaps? = null,
        val selectedItem: Int = 0
    ) : DocumentWithQR() {
        /**
         * Writes id, view resources, title, subtitle, alias, the document count and each document,
         * a presence flag with the optional bitmaps object, and then selectedItem. For example,
         * two documents and no bitmaps give count 2, two document payloads, flag 0 and
         * selectedItem.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            viewResources.writeToParcel(parcel, flags)
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(alias)
            // Nested records carry no delimiter, so the reader relies on this count to know how
            // many DocumentSingle payloads to consume.
            parcel.writeInt(documents.size)
            for (document in documents) {
                document.writeToParcel(parcel, flags)
            }
            // Without this flag, the reader could not tell whether the next bytes start a bitmaps
            // object or are the selectedItem int.
            if (documentWithBitmaps != null) {
                parcel.writeInt(1)
                documentWithBitmaps.writeToParcel(parcel, flags)
            }
            else {
                parcel.writeInt(0)
            }
            parcel.writeInt(selectedItem)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR makes it the static CREATOR field that the Parcelable
         * contract looks up.
         */
        companion object CREATOR : Parcelable.Creator<DocumentFolder> {
            override fun createFromParcel(parcel: Parcel): DocumentFolder {
                val id = parcel.readLong()
                val viewResources = DocumentViewResources.createFromParcel(parcel)
                val title = parcel.readString()
                val subTitle = parcel.readString()
                val alias = parcel.readString()

                val documentCount = parcel.readInt()
                // A count of 0 leaves this list empty rather than null.
                val documents = arrayListOf<DocumentSingle>()
                for (i in 0 until documentCount) {
                    documents += DocumentSingle.createFromParcel(parcel)
                }

                val withBitmaps = parcel.readInt()
                // Only 0 means absent, and any other flag value makes the reader parse a bitmaps
                // object.
                val documentWithBitmaps = if (withBitmaps == 0) null
                else DocumentFolderWithBitmaps.createFromParcel(parcel)

                val selectedItem = parcel.readInt()

                return DocumentFolder(
                    id,
                    viewResources,
                    title!!,
                    subTitle,
                    alias,
                    documents,
                    documentWithBitmaps,
                    selectedItem
                )
            }

            override fun newArray(size: Int): Array<DocumentFolder?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DocumentSingle(
        val id: Long,
        override val viewResources: DocumentViewResources,
        override val title: String,
        val subTitle: String?,
        val alias: String?,
        val qrCode: String?,
        val type: String?,

        val documentDetails: List<DocumentWithQRDetails>,

        val documentFolderId: Long? = null,
        val qrGenerateError: Boolean = false,

        val qrBitmap: Bitmap? = null
    ) : DocumentWithQR() {
        /**
         * Writes id, view resources, the five strings, the detail count and each detail, a folder
         * id flag and value, the error flag as an int and the bitmap. createFromParcel below reads
         * them in the same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeLong(id)
            viewResources.writeToParcel(parcel, flags)
            parcel.writeString(title)
            parcel.writeString(subTitle)
            parcel.writeString(alias)
            parcel.writeString(qrCode)
            parcel.writeString(type)
            parcel.writeInt(documentDetails.size)
            for (detail in documentDetails) {
                detail.writeToParcel(parcel, flags)
            }
            // The Long is written only when the flag is 1, so a null folder id costs one int and
            // no long.
            if (documentFolderId != null) {
                parcel.writeInt(1)
                parcel.writeLong(documentFolderId)
            }
            else {
                parcel.writeInt(0)
            }
            // The boolean is stored as 1 or 0 and read back with != 0.
            parcel.writeInt(if (qrGenerateError) 1 else 0)
            // writeParcelable also handles a null bitmap, and the reader resolves the class
            // through this class's loader.
            parcel.writeParcelable(qrBitmap, flags)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<DocumentSingle> {
            override fun createFromParcel(parcel: Parcel): DocumentSingle {
                val id = parcel.readLong()
                val viewResources = DocumentViewResources.createFromParcel(parcel)
                val title = parcel.readString()
                val subTitle = parcel.readString()
                val alias = parcel.readString()
                val qrCode = parcel.readString()
                val type = parcel.readString()

                val detailCount = parcel.readInt()
                val documentDetails = arrayListOf<DocumentWithQRDetails>()
                for (i in 0 until detailCount) {
                    documentDetails += DocumentWithQRDetails.createFromParcel(parcel)
                }

                val withFolderId = parcel.readInt()
                // Reading the long only when the flag is non-zero keeps the parcel position
                // aligned with what writeToParcel wrote.
                val documentFolderId = if (withFolderId == 0) null else parcel.readLong()
                val qrGenerateError = parcel.readInt() != 0

                val qrBitmap: Bitmap? = parcel.readParcelable(DocumentSingle::class.java.classLoader)

                return DocumentSingle(
                        id,
                        viewResources,
                        title!!,
                        subTitle,
                        alias,
                        qrCode,
                        type,
                        documentDetails,
                        documentFolderId,
                        qrGenerateError,
                        qrBitmap
                )
            }

            override fun newArray(size: Int): Array<DocumentSingle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
