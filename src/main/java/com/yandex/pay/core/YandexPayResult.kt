/*
 * Defines the payment outcomes passed back in an Intent: success, validation failure, internal
 * failure and cancellation. Each case writes its own Parcel layout by hand, and its CREATOR reads
 * that layout back. Enums are stored by name, so renaming an enum constant breaks reading of
 * parcels written under the old name.
 */
package com.yandex.pay.core

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.yandex.pay.core.data.CardNetwork
import com.yandex.pay.core.data.PaymentMethodType
import com.yandex.pay.core.data.PaymentToken
import com.yandex.pay.core.data.ValidationResult

sealed interface YandexPayResult : Parcelable {
    data class Success(
        val paymentToken: PaymentToken,
        val paymentMethodType: PaymentMethodType,
        val lastFourDigits: String?,
        val cardNetwork: CardNetwork?,
    ) : YandexPayResult {

        override fun describeContents(): Int = 0

        /**
         * The write order here must match the read order in createFromParcel: token, method type,
         * last four digits, presence flag, network.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            paymentToken.writeToParcel(parcel, flags)
            parcel.writeString(paymentMethodType.name)
            parcel.writeString(lastFourDigits)
            // The flag records whether a network follows. For example, a null network writes only
            // 0, while a non-null network writes 1 and then its name.
            if (cardNetwork == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(cardNetwork.name)
            }
        }

        companion object CREATOR : Parcelable.Creator<Success> {
            override fun createFromParcel(parcel: Parcel): Success {
                // Kotlin evaluates arguments left to right, so the reads follow the write order.
                // valueOf throws if the stored name is not a constant.
                return Success(
                    parcelableCreator<PaymentToken>().createFromParcel(parcel),
                    PaymentMethodType.valueOf(parcel.readString()!!),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CardNetwork.valueOf(parcel.readString()!!),
                )
            }

            override fun newArray(size: Int): Array<Success?> {
                return arrayOfNulls(size)
            }
        }
    }

    sealed interface Failure : YandexPayResult {

        data class Validation(val details: ValidationResult) : Failure {

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Only the enum name is stored, and createFromParcel restores it with valueOf.
                parcel.writeString(details.name)
            }

            companion object CREATOR : Parcelable.Creator<Validation> {
                override fun createFromParcel(parcel: Parcel): Validation {
                    return Validation(ValidationResult.valueOf(parcel.readString()!!))
                }

                override fun newArray(size: Int): Array<Validation?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Internal(val message: String) : Failure {
            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(message)
            }

            companion object CREATOR : Parcelable.Creator<Internal> {
                override fun createFromParcel(parcel: Parcel): Internal {
                    // The message is non-null, so readString returns the string that was written.
                    return Internal(parcel.readString()!!)
                }

                override fun newArray(size: Int): Array<Internal?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    object Cancelled : YandexPayResult {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // This single int is the whole payload. createFromParcel reads it and discards it so
            // the parcel position advances, and the two sides must stay paired.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Cancelled> = object : Parcelable.Creator<Cancelled> {
            override fun createFromParcel(parcel: Parcel): Cancelled {
                parcel.readInt()
                return Cancelled
            }

            override fun newArray(size: Int): Array<Cancelled?> {
                return arrayOfNulls(size)
            }
        }
    }
}
