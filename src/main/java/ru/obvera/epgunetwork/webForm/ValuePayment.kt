/*
 * Carries the payment details of a paymentInfo event, built from JSON by EventParam, through an
 * Android Parcel. Fields are written and read in declaration order. The nullable params and
 * paymentId each get an int flag first, 0 for null and 1 before the value.
 */
package ru.obvera.epgunetwork.webForm

import android.os.Parcel
import android.os.Parcelable

data class ValuePayment(
    val formTarget: String?,
    val httpMethodCode: String?,
    val interactionTypeCode: String?,
    val multipaymentId: Long,
    val params: Params?,
    val paymentId: Long?,
    val url: String?
) : Parcelable {
    /**
     * A Parcel keeps no field names, so these reads must follow the writing order exactly; one
     * wrong flag or step shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else Params.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(formTarget)
        parcel.writeString(httpMethodCode)
        parcel.writeString(interactionTypeCode)
        // multipaymentId is non-null, so it is written with no flag.
        parcel.writeLong(multipaymentId)
        if (params == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Params adds its own flag for its list, so a present Params with null attrs writes 1
            // then 0.
            params.writeToParcel(parcel, flags)
        }
        if (paymentId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(paymentId)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ValuePayment> {
        override fun createFromParcel(parcel: Parcel): ValuePayment {
            return ValuePayment(parcel)
        }

        override fun newArray(size: Int): Array<ValuePayment?> {
            return arrayOfNulls(size)
        }
    }
}
