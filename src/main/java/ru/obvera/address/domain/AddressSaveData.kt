/*
 * Pairs an optional EsiaAddress with a required AddressType so they can pass through a Parcel. The
 * address goes through writeParcelable, which records its class and allows null. The type is
 * stored as the name of its enum constant. The creator reads both back in the same order.
 */
package ru.obvera.address.domain

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.address_api.data.model.AddressType
import ru.obvera.address_api.data.model.EsiaAddress

class AddressSaveData(
    val address: EsiaAddress? = null, val type: AddressType
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddressSaveData) return false

        if (address != other.address) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = address?.hashCode() ?: 0
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "AddressSaveData(address=$address, type=$type)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(address, flags)
        // Restoring depends on the constant names. valueOf throws IllegalArgumentException if the
        // stored name matches no AddressType constant.
        parcel.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressSaveData> = object :
            Parcelable.Creator<AddressSaveData> {
            override fun createFromParcel(parcel: Parcel): AddressSaveData {
                // The class loader of AddressSaveData is passed so the EsiaAddress class can be
                // resolved when the parcel is unpacked. A stored null comes back as a null
                // address.
                return AddressSaveData(
                    parcel.readParcelable<EsiaAddress?>(AddressSaveData::class.java.classLoader), AddressType.valueOf(
                        parcel.readString()!!
                    )
                )
            }

            override fun newArray(size: Int): Array<AddressSaveData?> {
                return arrayOfNulls(size)
            }
        }
    }

}
