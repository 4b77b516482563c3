/*
 * Carries an offer consent's id, general flag, action names, validity period and organization into
 * the ConsentAdditionalInfo base and flattens them into a Parcel by hand. writeToParcel and
 * CREATOR must keep one order: the id marker, the id, the flag, then three strings.
 */
package ru.obvera.profile.domain.consent

import android.os.Parcel
import android.os.Parcelable

data class OfferGeneralConsentAdditionalInfo(
    override val id: Long?,
    override val isGeneral: Boolean,
    override val actionNames: String?,
    override val validityPeriod: String?,
    override val organization: String?
): ConsentAdditionalInfo(id, isGeneral, actionNames, validityPeriod, organization), Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<OfferGeneralConsentAdditionalInfo> {
            override fun newArray(size: Int) = arrayOfNulls<OfferGeneralConsentAdditionalInfo?>(size)
            // Reads the fields in exactly the order writeToParcel writes them, so any mismatch
            // shifts every later field.
            override fun createFromParcel(source: Parcel) = OfferGeneralConsentAdditionalInfo(
                id = if (source.readInt() == 0) null else source.readLong(),
                isGeneral = source.readInt() != 0,
                actionNames = source.readString(),
                validityPeriod = source.readString(),
                organization = source.readString(),
            )
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 marker means a null id with no long after it; otherwise 1 comes before the value, so
        // id 42 writes 1 then 42.
        if (id == null)
            dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeLong(id)
        }
        // Stored as 1 or 0, and reading treats any nonzero int as true.
        dest.writeInt(if (isGeneral) 1 else 0)
        dest.writeString(actionNames)
        dest.writeString(validityPeriod)
        dest.writeString(organization)
    }
}
