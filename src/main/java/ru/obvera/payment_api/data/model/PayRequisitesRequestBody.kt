/*
 * Holds payment requisites for a request body as nullable, mutable strings. Gson serializes
 * PayerIdType and PayerIdNum under those exact keys and the rest under their property names.
 * Parceling writes eleven strings in declaration order. CREATOR reads them back by position
 * through the primary constructor, so the two sides must keep the same order.
 */
package ru.obvera.payment_api.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PayRequisitesRequestBody(
    /** Счет плательщика */
    var account: String? = null,
    /** Наименование банка получателя */
    var bankName: String? = null,
    /** Бик банка */
    var bic: String? = null,
    /** Кбк */
    var kbk: String? = null,
    /** Октмо получателя */
    var oktmo: String? = null,
    /** Назначение платежа */
    var payPurpose: String? = null,
    /** Инн получателя */
    var receiverInn: String? = null,
    /** Кпп получателя */
    var receiverKpp: String? = null,
    /** Наименование получателя */
    var receiverName: String? = null,
    /** PayerIdType */
    @SerializedName("PayerIdType")
    var payerIdType: String? = null,
    /** PayerIdNum */
    @SerializedName("PayerIdNum")
    var payerIdNum: String? = null
) : Parcelable {

    /**
     * This order is the contract with createFromParcel. Reordering, adding or removing a field on
     * only one side shifts every later value into the wrong property. Null fields are written as
     * null strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(account)
        parcel.writeString(bankName)
        parcel.writeString(bic)
        parcel.writeString(kbk)
        parcel.writeString(oktmo)
        parcel.writeString(payPurpose)
        parcel.writeString(receiverInn)
        parcel.writeString(receiverKpp)
        parcel.writeString(receiverName)
        parcel.writeString(payerIdType)
        parcel.writeString(payerIdNum)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a Parcelable's creator through a static field named CREATOR, and naming the
     * companion this way provides it.
     */
    companion object CREATOR : Parcelable.Creator<PayRequisitesRequestBody> {
        /**
         * The eleven readString calls fill account through payerIdNum positionally. A null written
         * in writeToParcel comes back as null.
         */
        override fun createFromParcel(parcel: Parcel): PayRequisitesRequestBody {
            return PayRequisitesRequestBody(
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
        }

        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<PayRequisitesRequestBody?> {
            return arrayOfNulls(size)
        }
    }

}
