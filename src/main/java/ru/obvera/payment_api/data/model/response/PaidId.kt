/*
 * Carries a payment record whose id, date, amount and fee may each be null, and lets it cross an
 * Android Parcel. writeToParcel and Creator.createFromParcel must keep the same field order: id,
 * date, amount, fee, each number behind an int presence flag.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class PaidId (
    val id: Long? = null,
    val date: Date? = null,
    val amount: Double? = null,
    val fee: Double? = null,
) : Parcelable {

    // Each nullable number is preceded by a presence flag (0 = null, 1 = value follows)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        // The Date is written as a Serializable, so a null date needs no separate flag here.
        parcel.writeSerializable(date)
        if (amount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(amount)
        }
        if (fee == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(fee)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PaidId> {
        override fun createFromParcel(parcel: Parcel): PaidId {
            return PaidId(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readSerializable() as Date?,
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<PaidId?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Android looks up this static CREATOR field to rebuild PaidId instances from a Parcel.
     */
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaidId> = Creator()
    }
}
