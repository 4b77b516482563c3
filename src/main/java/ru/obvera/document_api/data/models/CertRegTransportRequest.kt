/*
 * Carries a vehicle registration certificate request between Android components as a Parcel.
 * writeToParcel writes each field in constructor order and places the nested RegCertificate at its
 * own position. CREATOR reads the fields back in that same order, so the write and read sides must
 * change together.
 */
package ru.obvera.document_api.data.models

import android.os.Parcel
import android.os.Parcelable

data class CertRegTransportRequest(
    val id: String? = null,
    val name: String,
    val numberPlate: String,
    val regCertificate: RegCertificate,
    val vehicleCategory: String?,
    val vin: String?,
    val chassisNumber: String?,
    val engineNumber: String?,
    val bodyNumber: String?,
    val brand: String?,
    val model: String?,
    val productionYear: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(numberPlate)
        // The nested certificate is written inline, so CREATOR must read it with
        // RegCertificate.CREATOR at exactly this point in the sequence.
        regCertificate.writeToParcel(parcel, flags)
        parcel.writeString(vehicleCategory)
        parcel.writeString(vin)
        parcel.writeString(chassisNumber)
        parcel.writeString(engineNumber)
        parcel.writeString(bodyNumber)
        parcel.writeString(brand)
        parcel.writeString(model)
        parcel.writeString(productionYear)
    }

    /**
     * Returns 0 because no special objects, such as file descriptors, are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CertRegTransportRequest> {
        override fun createFromParcel(parcel: Parcel): CertRegTransportRequest {
            // The arguments follow the write order. The !! on name and numberPlate throws if a
            // null string was read.
            return CertRegTransportRequest(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                RegCertificate.CREATOR.createFromParcel(parcel),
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

        override fun newArray(size: Int): Array<CertRegTransportRequest?> {
            return arrayOfNulls(size)
        }
    }

}
