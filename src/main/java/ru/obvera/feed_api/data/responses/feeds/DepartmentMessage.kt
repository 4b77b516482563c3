/*
 * Carries one department message and writes it to and reads it from an Android Parcel by hand.
 * writeToParcel and the Creator must handle the fields in the same order: id, inOut, unreadEvent,
 * author, comment, eventStatus, date. Each nullable non-string field is preceded by an int flag, 0
 * for null and 1 for present, which the private Parcel readers check before reading a value.
 */
package ru.obvera.feed_api.data.responses.feeds

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class DepartmentMessage(
        val id: Long?,
        val inOut: InOut?,
        val unreadEvent: Boolean?,
        val author: String?,
        val comment: String?,
        val eventStatus: EventStatus?,
        val date: Date?
) : Parcelable {
        /**
         * Both enums are parceled by constant name, so renaming a constant breaks reading of a
         * parcel written with the old name.
         */
        enum class InOut {
                IN,
                OUT,
        }

        enum class EventStatus {
                F,
                Q,
                E
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Example: id = 7 writes 1 then 7L, while a null id writes only 0; unreadEvent true writes
         * 1 then 1.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
                if (id == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeLong(id)
                }
                if (inOut == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeString(inOut.name)
                }
                if (unreadEvent == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeInt(if (unreadEvent) 1 else 0)
                }
                // Strings need no flag because Parcel.writeString and readString carry null
                // themselves.
                dest.writeString(author)
                dest.writeString(comment)
                if (eventStatus == null) {
                        dest.writeInt(0)
                } else {
                        dest.writeInt(1)
                        dest.writeString(eventStatus.name)
                }
                // The Date goes through Java serialization, which also carries a null value.
                dest.writeSerializable(date)
        }

        class Creator : Parcelable.Creator<DepartmentMessage> {

                /**
                 * The argument order matches the write order in writeToParcel, and each reader
                 * consumes its flag and value before the next reader starts.
                 */
                override fun createFromParcel(parcel: Parcel): DepartmentMessage {
                        return DepartmentMessage(
                                parcel.readId(),
                                parcel.readInOut(),
                                parcel.readUnreadEvent(),
                                parcel.readString(),
                                parcel.readString(),
                                parcel.readEventStatus(),
                                parcel.readDate()
                        )
                }

                override fun newArray(size: Int): Array<DepartmentMessage?> {
                        return arrayOfNulls(size)
                }

        }

        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<DepartmentMessage> = Creator()

                private fun Parcel.readId(): Long? {
                        return if (readInt() == 0) {
                                null
                        } else {
                                readLong()
                        }
                }

                private fun Parcel.readInOut(): InOut? {
                        return if (readInt() == 0) {
                                null
                        } else {
                                // valueOf throws IllegalArgumentException if the string names no
                                // constant.
                                InOut.valueOf(readString()!!)
                        }
                }

                private fun Parcel.readUnreadEvent(): Boolean? {
                        return if (readInt() == 0) {
                                null
                        } else {
                                // Any nonzero int reads as true, which matches the 1 written for
                                // true.
                                readInt() != 0
                        }
                }

                private fun Parcel.readEventStatus(): EventStatus? {
                        return if (readInt() == 0) {
                                null
                        } else {
                                EventStatus.valueOf(readString()!!)
                        }
                }

                private fun Parcel.readDate(): Date? {
                        // The cast to Date? lets a null written for date come back as null.
                        return readSerializable() as Date?
                }

        }
}
