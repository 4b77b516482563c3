/*
 * Makes the navigation targets Parcelable by writing only the constant name. The reader restores
 * it with valueOf, so a name that matches no constant, or a null string, throws.
 */
package ru.obvera.document_api.domain

import android.os.Parcel
import android.os.Parcelable

enum class DocumentNavigationLocation : Parcelable {
    PREVIOUS_MARRIAGES,
    FAMILY;


    override fun describeContents() : Int = 0
    override fun writeToParcel(out : Parcel, flags : Int) {
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DocumentNavigationLocation> {
            override fun createFromParcel(parcel : Parcel) = valueOf(parcel.readString()!!)
            override fun newArray(size : Int) = arrayOfNulls<DocumentNavigationLocation>(size)
        }
    }
}
