/*
 * Holds an optional payment amount, bank name and pay date, and moves them through an Android
 * Parcel with a hand-written layout.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class FkPayment(
    val amount: Double?,
    val bankName: String?,
    val payDate: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // A 1/0 presence flag goes before the amount so that a null amount survives the round
            // trip, and createFromParcel must read this flag first.
            amount?.let {
                writeInt(1)
                writeDouble(it)
            } ?: run { writeInt(0) }
            writeString(bankName)
            writeString(payDate)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR: Parcelable.Creator<FkPayment> {
        override fun createFromParcel(parcel: Parcel): FkPayment {
            return FkPayment(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readDouble()
                },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FkPayment?> {
            return arrayOfNulls(size)
        }

    }
}
