/*
 * Carries an optional bill type across Android parcels by writing a presence flag and then the
 * BillType's own parcel data, and reads them back in the same order.
 */
package ru.obvera.payment_api.data.model.scan

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.payment_api.data.model.response.BillType

data class UinCodeServiceCategory(
    val code: BillType?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether a code follows
        if (code == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            code.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UinCodeServiceCategory> {

        override fun createFromParcel(source: Parcel): UinCodeServiceCategory {
            // Reads the flag first. A 0 gives a null code, and any other value passes the rest of
            // the parcel to BillType's creator, so this order must match the write order.
            return UinCodeServiceCategory(
                if (source.readInt() == 0) null else BillType.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<UinCodeServiceCategory?> = arrayOfNulls(size)
    }
}
