/*
 * Describes what an error screen shows: a title, description and toolbar text, each as a resource
 * or a string, plus button visibility flags and a top margin. It is passed between Android
 * components as a Parcelable. writeToParcel and CREATOR must visit the fields in the same order
 * with the same encoding. The four action callbacks are outside the constructor, so they are not
 * parcelled, and a recreated instance gets the default no-op lambdas.
 */
package ru.obvera.core.presentation.uiConfigs

import android.os.Parcel
import android.os.Parcelable

data class CommonErrorConfig(
    val titleResource: Int? = null,
    val titleText: String? = null,
    val descriptionResource: Int? = null,
    val descriptionText: String? = null,
    val titleToolbarResource: Int? = null,
    val titleToolbarText: String? = null,
    val isShownCloseBtn: Boolean = true,
    val isShownClickableText: Boolean,
    val marginTop: Int? = null,
    val isShownRepeatBtn: Boolean = true,
    val isWebViewToolbar: Boolean = false
) : Parcelable {

    /**
     * Data classes build equals, hashCode and copy only from constructor properties, so these
     * callbacks play no part in them.
     */
    var actionOne: () -> Unit = {}
    var actionTwo: () -> Unit = {}
    var actionThree: () -> Unit = {}
    var actionFour: (() -> Unit)? = {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            // A nullable Int is written as a flag. Null writes a lone 0, and a value writes 1
            // followed by the value, so titleResource 42 writes 1 then 42.
            if (titleResource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(titleResource)
            }
            writeString(titleText)

            if (descriptionResource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(descriptionResource)
            }
            writeString(descriptionText)

            if (titleToolbarResource == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(titleToolbarResource)
            }
            writeString(titleToolbarText)

            // Each Boolean is written as the int 1 or 0.
            writeInt(if (isShownCloseBtn) 1 else 0)
            writeInt(if (isShownClickableText) 1 else 0)

            if (marginTop == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(marginTop)
            }
            writeInt(if (isShownRepeatBtn) 1 else 0)
            writeInt(if (isWebViewToolbar) 1 else 0)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CommonErrorConfig> {
        override fun createFromParcel(parcel: Parcel): CommonErrorConfig {
            return CommonErrorConfig(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<CommonErrorConfig?> {
            return arrayOfNulls(size)
        }
    }
}
