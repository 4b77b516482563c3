/*
 * Holds payment requisites as nullable strings that Gson fills from the JSON keys named in each
 * @SerializedName, while @Expose keeps every field in when Gson is set to handle only exposed
 * fields. The class also declares Serializable and Parcelable, with a companion CREATOR as
 * Parcelable requires.
 */
package ru.obvera.payment_api.data.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class PayRequsites : Parcelable, Serializable {

    /**
     * Every field defaults to null, so a JSON key that is missing leaves its field null and does
     * not cause an error.
     */
    @SerializedName("payPurpose")
    @Expose
    var payPurpose: String? = null

    @SerializedName("receiverName")
    @Expose
    var receiverName: String? = null

    @SerializedName("receiverInn")
    @Expose
    var receiverInn: String? = null

    @SerializedName("receiverKpp")
    @Expose
    var receiverKpp: String? = null

    @SerializedName("bankName")
    @Expose
    var bankName: String? = null

    @SerializedName("bic")
    @Expose
    var bic: String? = null

    @SerializedName("account")
    @Expose
    var account: String? = null

    @SerializedName("kbk")
    @Expose
    var kbk: String? = null

    @SerializedName("oktmo")
    @Expose
    var oktmo: String? = null

    /**
     * Returns zero, since the class marks no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<PayRequsites> {
        override fun createFromParcel(parcel: Parcel): PayRequsites {
            parcel.readInt()
            return PayRequsites()
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<PayRequsites?> {
            return arrayOfNulls(size)
        }
    }

}
