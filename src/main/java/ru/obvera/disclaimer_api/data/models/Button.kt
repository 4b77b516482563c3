/*
 * Makes a button's title and optional list of targets Parcelable. writeToParcel writes the title,
 * then a presence flag, and, when the list exists, its size followed by each Target's own record
 * in order. The creator reads the same fields back in the same order, so the two must change
 * together.
 */
package ru.obvera.disclaimer_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class Button (
    val buttonTitle: String?,
    val target: List<Target>?
) : Parcelable {

    class Creator : Parcelable.Creator<Button> {

        override fun createFromParcel(parcel: Parcel): Button {
            return Button(
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list capacity is preset to the size that was read, and the targets are
                    // added in the order they were written.
                    ArrayList<Target>(size).apply {
                        for (i in 0 until size) {
                            add(Target.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<Button?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(buttonTitle)
            target?.let {
                writeInt(1)
                writeInt(it.size)
                it.forEach { target ->
                    target.writeToParcel(this, flags)
                }
            } ?: run {
                writeInt(0)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Button> by Creator()
}
