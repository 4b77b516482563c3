/*
 * Holds a person's profile data as an immutable record that also acts as a DocumentItem with fixed
 * metadata, and moves it between Android components through Parcelable. writeToParcel and the
 * Parcel constructor must agree field for field. Strings are written as they are and enums as
 * their names. Nullable enums and contacts are preceded by an int presence flag. Addresses use the
 * parcel's own nested-parcelable encoding. The framework calls CREATOR to rebuild an instance, and
 * CREATOR hands the parcel to that constructor.
 */
package ru.obvera.profile_api.domain

import android.os.Parcel
import android.os.Parcelable

import ru.obvera.address_api.data.model.EsiaAddress
import ru.obvera.prefs.model.UserGender.AccountLevel
import ru.obvera.prefs.model.UserGender.Gender
import ru.obvera.profile_api.data.models.Contact
import ru.obvera.profile_api.data.models.DocumentType

data class Personal(
    val surname: String? = null,
    val name: String? = null,
    val patronymic: String? = null,
    val gender: Gender? = null,
    val citizenship: String? = null,
    val trusted: Boolean,
    val birthDate: String? = null,
    val birthPlace: String? = null,
    val registeredAddress: EsiaAddress? = null,
    val livingAddress: EsiaAddress? = null,
    val phone: Contact? = null,
    val email: Contact? = null,
    val regCtxCfmSte: AccountLevel? = null
) : Parcelable, DocumentItem {

    /**
     * Reads fields in exactly the order writeToParcel writes them; a 0 flag yields null without
     * reading a value, so reordering either side shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0)
            null
        else
            Gender.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Personal::class.java.classLoader),
        parcel.readParcelable(Personal::class.java.classLoader),
        if (parcel.readInt() == 0)
            null
        else
            Contact.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            Contact.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0)
            null
        else
            AccountLevel.valueOf(parcel.readString()!!)
    )

    /**
     * Missing parts become empty strings, so a record with only a surname gives the surname
     * followed by two spaces.
     */
    val fullName: String
        get() = "${surname.orEmpty()} ${name.orEmpty()} ${patronymic.orEmpty()}"

    override val id: String? = null
    override val type: DocumentType = DocumentType.PERSONAL
    override val documentOwnership: DocumentOwnership = DocumentOwnership.PARENT
    override val documentStatus: DocumentItemStatus
        get() = DocumentItemStatus.VERIFIED
    override val seriesNumber: String?
        get() = null

    /**
     * Checks only these seven name, gender, birth and citizenship fields; addresses, contacts,
     * trusted and the account level do not affect the result.
     */
    fun isAllDataExist(): Boolean {
        return surname != null
                && name != null
                && patronymic != null
                && gender != null
                && birthDate != null
                && birthPlace != null
                && citizenship != null
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(surname)
        parcel.writeString(name)
        parcel.writeString(patronymic)
        if (gender == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(gender.name)
        }
        parcel.writeString(citizenship)
        // Stored as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (trusted) 1 else 0)
        parcel.writeString(birthDate)
        parcel.writeString(birthPlace)
        parcel.writeParcelable(registeredAddress, flags)
        parcel.writeParcelable(livingAddress, flags)
        if (phone == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // Contact is written inline without its class name, which is why the presence flag
            // before it is needed to read it back.
            phone.writeToParcel(parcel, flags)
        }
        if (email == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            email.writeToParcel(parcel, flags)
        }
        if (regCtxCfmSte == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeString(regCtxCfmSte.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<Personal> {
        override fun createFromParcel(parcel: Parcel): Personal {
            return Personal(parcel)
        }

        override fun newArray(size: Int): Array<Personal?> {
            return arrayOfNulls(size)
        }
    }
}
