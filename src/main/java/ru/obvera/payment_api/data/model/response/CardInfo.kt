/*
 * Parcelable card details made of three nullable strings, written and read back in a fixed order.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcel
import android.os.Parcelable

data class CardInfo(
    val cardIin: String?,
    val cardTypeCode: String?,
    val emitentBankName: String?
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardIin)
        parcel.writeString(cardTypeCode)
        parcel.writeString(emitentBankName)
    }

    companion object CREATOR : Parcelable.Creator<CardInfo> {
        /**
         * Reads the strings in the order writeToParcel writes them: cardIin, cardTypeCode, then
         * emitentBankName. Changing the order on only one side would put values into the wrong
         * fields.
         */
        override fun createFromParcel(parcel: Parcel): CardInfo {
            return CardInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
