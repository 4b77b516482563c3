/*
 * Holds one address (optional id and type, full text, postal index, FIAS code and its parts) and
 * carries it between Android components as a Parcelable. writeToParcel puts the fields into the
 * Parcel in a fixed order, and Creator reads them back positionally in that same order, so both
 * must change together. Nullable id and type each get a 1/0 presence flag first; the strings are
 * written directly.
 */
package ru.obvera.address_api.data.model

import android.os.Parcel
import android.os.Parcelable

data class EsiaAddress(
    val id: Int?,
    val type: AddressType?,
    /**
     * Адрес целиком
     */
    val addressStr: String?,
    /**
     * Индекс
     */
    val zipCode: String?,
    /**
     * FiasId
     */
    val fiasCode: String?,
    /**
     * Регион целиком
     */
    val region: String? = null,
    val district: String? = null,
    /**
     * Район целиком
     */
    val area: String? = null,
    /**
     * Город
     */
    val city : String? = null,
    /**
     * Населённый пункт
     */
    val settlement: String? = null,
    /**
     * Улица
     */
    val street: String? = null,
    /**
     * Номер дома
     */
    val house : String? = null,
    /**
     * Корпус
     */
    val building : String? = null,
    /**
     * Строение
     */
    val frame : String? = null,
    /**
     * Номер помещения, это может быть квартира, офис, какой-нибудь штаб или даже целый кабинет
     */
    val flat: String? = null
) : Parcelable {

    /**
     * Compares only the textual parts, ignoring id, type and fiasCode, so two records with
     * different ids can still match, unlike the generated equals.
     */
    fun isEqualsAddress(address: EsiaAddress) =
        addressStr == address.addressStr &&
                zipCode == address.zipCode &&
                region == address.region &&
                district == address.district &&
                area == address.area &&
                city == address.city &&
                settlement == address.settlement &&
                street == address.street &&
                house == address.house &&
                building == address.building &&
                frame == address.frame &&
                flat == address.flat

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A present id writes two ints (id 5 gives 1, 5); a null id writes just 0.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(id)
        } ?: parcel.writeInt(0)

        type?.let {
            parcel.writeInt(1)
            // The enum is stored by constant name, so reading back throws from valueOf if that
            // name no longer exists.
            parcel.writeString(type.name)
        } ?: parcel.writeInt(0)

        // These follow constructor order, which createFromParcel relies on.
        parcel.writeString(addressStr)
        parcel.writeString(zipCode)
        parcel.writeString(fiasCode)
        parcel.writeString(region)
        parcel.writeString(district)
        parcel.writeString(area)
        parcel.writeString(city)
        parcel.writeString(settlement)
        parcel.writeString(street)
        parcel.writeString(house)
        parcel.writeString(building)
        parcel.writeString(frame)
        parcel.writeString(flat)
    }

    class Creator : Parcelable.Creator<EsiaAddress> {
        override fun createFromParcel(parcel: Parcel) = EsiaAddress(
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else AddressType.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<EsiaAddress?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EsiaAddress> = Creator()
    }
}
