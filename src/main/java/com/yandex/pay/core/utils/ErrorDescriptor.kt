/*
 * Wraps a nullable message string as a Parcelable value class, writing it as the only Parcel
 * field.
 */
package com.yandex.pay.core.utils

import android.os.Parcel
import android.os.Parcelable

internal typealias Descriptor = String

@JvmInline
internal value class ErrorDescriptor(val message: Descriptor?) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(message)
    }
    companion object CREATOR : Parcelable.Creator<ErrorDescriptor> {
        /**
         * Reads back the single string written by writeToParcel, so a null message stays null.
         */
        override fun createFromParcel(parcel: Parcel): ErrorDescriptor = ErrorDescriptor(parcel.readString())
        override fun newArray(size: Int): Array<ErrorDescriptor?> = arrayOfNulls(size)
    }
}
