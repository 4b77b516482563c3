package ru.obvera.payment.data.results

import android.os.Parcel
import android.os.Parcelable

public enum class Status : Parcelable {
    COMPLETE, FAILED, CANCELED, RETRY, RETRY_CHOSE;

    override fun describeContents(): Int = 0

    /**
     * Written by name rather than ordinal, so reordering constants is harmless but renaming one
     * makes valueOf below throw.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    internal object StatusParcelCreator : Parcelable.Creator<Status> {
        override fun newArray(size: Int): Array<Status?> = arrayOfNulls(size)

        override fun createFromParcel(source: Parcel): Status = valueOf(source.readString()!!)
    }

    public companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<Status> = StatusParcelCreator
    }

}
