/*
 * Enumerates bill categories and parcels each constant by its name, which the creator turns back
 * into a constant with valueOf.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcel
import android.os.Parcelable

enum class BillType : Parcelable {
    UNKNOWN,
    FINE,
    STATE_DUTY,
    FSSP,
    FNS,
    ACCOUNT,
    EGRN,
    ALL;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(name)

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<BillType> {
            override fun createFromParcel(parcel: Parcel?): BillType {
                // Matching by name lets constants be reordered without changing parcels; a name
                // with no matching constant makes valueOf throw.
                return valueOf(parcel!!.readString()!!)
            }

            override fun newArray(size: Int): Array<BillType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
