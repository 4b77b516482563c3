/*
 * Lists the document types an OCR reply can name, and Gson maps each JSON string in the
 * annotations to its constant. When parcelled, the constant's own name is written rather than the
 * JSON string, and it is read back with valueOf.
 */
package ru.obvera.scanner_api.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Перечисление обрабатываемых типов документов, получаемых
 * в ответе после отправки изображений в сервис OCR
 */

enum class ScanDocumentType : Parcelable {
    @SerializedName("bank_card")
    BANK_CARD,

    @SerializedName("driver_license_2011_front")
    DRIVER_LICENSE_2011_FRONT,

    @SerializedName("empty")
    EMPTY,

    @SerializedName("rus_passport_global_2014_main")
    RUS_PASSPORT_GLOBAL_2014_MAIN,

    @SerializedName("rus_passport_global_2007_main")
    RUS_PASSPORT_GLOBAL_2007_MAIN,

    @SerializedName("passport_main")
    PASSPORT_MAIN,

    @SerializedName("vehicle_registration_certificate_front")
    VEHICLE_REGISTRATION_CERTIFICATE_FRONT;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<ScanDocumentType> {
        override fun createFromParcel(parcel: Parcel): ScanDocumentType {
            // A missing string fails on the null assertion, and a name with no matching constant
            // makes valueOf throw.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScanDocumentType?> {
            return arrayOfNulls(size)
        }
    }
}
