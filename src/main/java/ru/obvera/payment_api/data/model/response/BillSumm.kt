/*
 * Pairs an identifier with an optional amount, and can be both parceled and serialized. In a
 * parcel it is written as a string followed by a flagged double.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class BillSumm(val summId: String, val summ: Double?) : Parcelable, Serializable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(summId)
        // Presence flag before the optional amount
        if (summ == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(summ)
        }
    }

    companion object CREATOR : Parcelable.Creator<BillSumm> {
        override fun createFromParcel(parcel: Parcel): BillSumm {
            // Reads the id and then the flag: 0 gives a null amount, and any other value reads the
            // double, so a written 1, 250.5 restores 250.5.
            return BillSumm(
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BillSumm?> {
            return arrayOfNulls(size)
        }
    }
}
