/*
 * Describes a granted permission with its organization, expiry values and nested purposes, actions
 * and scopes, filled by Gson from JSON and passed between Android components as a Parcelable.
 * writeToParcel writes the scalar fields first, then each list as a count followed by its
 * elements. The Parcel constructor reads them back in that same order, so adding or moving a field
 * means changing both together.
 */
package ru.obvera.sideauthorization_api.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SideAuthPermission(
    @SerializedName("id")
    val id: Long,
    @SerializedName("responsibleObject")
    val responsibleObject: String,
    @SerializedName("expire")
    val expire: Long,
    @SerializedName("expiredOn")
    val expiredOn: Long,
    @SerializedName("name")
    val name: String,
    @SerializedName("orgAddress")
    val orgAddress: String,
    @SerializedName("orgId")
    val orgId: Long,
    @SerializedName("orgShortName")
    val orgShortName: String,
    @SerializedName("scopeMode")
    val scopeMode: String,
    @SerializedName("sysname")
    val sysname: String,
    @SerializedName("purposes")
    val purposes: List<Sysname>,
    @SerializedName("actions")
    val actions: List<Sysname>,
    @SerializedName("scopes")
    val scopes: List<SideAuthScope>
) : Parcelable {
    /**
     * Any mismatch with writeToParcel's order shifts every later read; each !! throws if a string
     * slot held null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<Sysname>().apply {
            // The count written before the list tells how many Sysname records follow; with a
            // count of 0 the list stays empty.
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(Sysname.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<Sysname>().apply {
            val size = parcel.readInt()
            for(i in 0 until size) {
                add(Sysname.CREATOR.createFromParcel(parcel))
            }
        },
        mutableListOf<SideAuthScope>().apply {
            val size = parcel.readInt()
            for(i in 0 until size) {
                // SideAuthScope's companion object is itself the creator, so no CREATOR qualifier is
                // needed.
                add(SideAuthScope.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(responsibleObject)
        parcel.writeLong(expire)
        parcel.writeLong(expiredOn)
        parcel.writeString(name)
        parcel.writeString(orgAddress)
        parcel.writeLong(orgId)
        parcel.writeString(orgShortName)
        parcel.writeString(scopeMode)
        parcel.writeString(sysname)
        // Each list is prefixed by its size so the reader knows where it ends; for example, two
        // purposes write 2, then both records, then the actions count.
        parcel.writeInt(purposes.size)
        purposes.forEach {
            // Elements are written inline rather than with writeParcelable, so no class name is
            // stored and the reader calls the creators directly.
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(actions.size)
        actions.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(scopes.size)
        scopes.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SideAuthPermission> {
        override fun createFromParcel(parcel: Parcel): SideAuthPermission {
            return SideAuthPermission(parcel)
        }

        override fun newArray(size: Int): Array<SideAuthPermission?> {
            return arrayOfNulls(size)
        }
    }
}
