/*
 * Describes a vehicle registration certificate as a document item with a fixed type, ownership and
 * status. Its display strings are rebuilt from the nullable fields on each access. Android's
 * Parcel mechanism carries it between components: writeToParcel writes fourteen strings in
 * declaration order, and CREATOR reads them back in that same order. Any field that is added,
 * removed or moved must therefore change in both places.
 */
package ru.obvera.profile_api.domain

import android.os.Parcel
import android.os.Parcelable
import ru.obvera.profile_api.data.models.DocumentStatus
import ru.obvera.profile_api.data.models.DocumentType

data class CertRegTransport(
    override val id: String?,
    val vrfStu: DocumentStatus,
    val series: String?,
    val number: String?,
    val name: String?,
    val plateNumber: String?,
    val vehicleCategory: String?,
    val vin: String?,
    val chassisNumber: String?,
    val engineNumber: String?,
    val bodyNumber: String?,
    val brand: String?,
    val model: String?,
    val productionYear: String?,
) : Parcelable, DocumentItem {

    override val type: DocumentType = DocumentType.VEHICLE_CERT
    override val seriesNumber: String
        get() = "${if (series.isNullOrEmpty()) "" else "$series "} ${number.orEmpty()}"
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    /**
     * Reports verified for every instance, whatever value vrfStu holds.
     */
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED

    /**
     * The brand is dropped only when it is null. So brand "X" with model "Y" gives "X Y", and a
     * null model leaves "X ".
     */
    val brandModel: String
        get() = "${if (brand == null) "" else "$brand "}${model.orEmpty()}"

    val titleTransport: String
        get() = "${name.orEmpty()}"

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(id)
            // The enum is written as its constant name so that createFromParcel can rebuild it
            // with valueOf. Because vrfStu is non-null, the matching read never returns null.
            writeString(vrfStu.name)
            writeString(series)
            writeString(number)
            writeString(name)
            writeString(plateNumber)
            writeString(vehicleCategory)
            writeString(vin)
            writeString(chassisNumber)
            writeString(engineNumber)
            writeString(bodyNumber)
            writeString(brand)
            writeString(model)
            writeString(productionYear)
        }
    }

    companion object CREATOR : Parcelable.Creator<CertRegTransport> {

        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                CertRegTransport(
                    readString(),
                    vrfStu = DocumentStatus.valueOf(readString()!!),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                    readString(),
                )
            }

        override fun newArray(size: Int): Array<CertRegTransport?> = arrayOfNulls(size)
    }
}
