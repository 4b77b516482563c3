/*
 * Describes one available service and makes it Parcelable so it can be passed between Android
 * components. writeToParcel writes the fields in declaration order and the Parcel constructor
 * reads them back in that same order, so the two must be changed together. Each nullable Boolean
 * or Long is preceded by an int flag: 0 for null, 1 for present.
 */
package ru.obvera.services_api.data.models.service

import android.os.Parcel
import android.os.Parcelable

/**
 * Модель для получения списка доступных услуг
 */
data class Service(
	val epguId: String?,
	val formMnemonic: String?,
	val hideService: Boolean?,
	val openEqueue: Boolean?,
	val orderNumber: Long?,
	val region: Boolean?,
	val serviceRecipients: List<String>?,
	val serviceTargetExtId: String?,
	var skipCard: Boolean?,
	val title: String?
) : Parcelable {

	/**
	 * Reads in exactly the write order; a true hideService arrives as 1 then 1, while null arrives
	 * as a single 0.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		if (parcel.readInt() == 0) null else parcel.readLong(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.createStringArrayList(),
		parcel.readString(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readString()
	)

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(epguId)
		parcel.writeString(formMnemonic)
		hideService?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		openEqueue?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		// Here the presence flag is followed by a long, not an int.
		orderNumber?.let {
			parcel.writeInt(1)
			parcel.writeLong(it)
		} ?: run {
			parcel.writeInt(0)
		}
		region?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		parcel.writeStringList(serviceRecipients)
		parcel.writeString(serviceTargetExtId)
		skipCard?.let {
			parcel.writeInt(1)
			parcel.writeInt(if (it) 1 else 0)
		} ?: run {
			parcel.writeInt(0)
		}
		parcel.writeString(title)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android uses this CREATOR to rebuild Service instances and arrays of them.
	 */
	companion object CREATOR : Parcelable.Creator<Service> {
		override fun createFromParcel(parcel: Parcel): Service {
			return Service(parcel)
		}

		override fun newArray(size: Int): Array<Service?> {
			return arrayOfNulls(size)
		}
	}
}
