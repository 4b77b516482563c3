/*
 * Carries either a bill feed payload or a locally built error as an API response that can pass
 * through an Android Parcel. The second constructor builds an error-only instance, and the error
 * getter prefers that local error to the inherited one. writeToParcel and CREATOR must stay
 * mirrored: for response and then customError, each writes an int flag followed by the value when
 * it is present.
 */
package ru.obvera.payment_api.data.model.response

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import ru.obvera.epgunetwork.response.ApiResponse
import ru.obvera.epgunetwork.core.ErrorInfo

data class BillFeedResponse(val response: BillFeedData?, private var customError: CustomError? = null) : ApiResponse(), Parcelable {

    constructor(errorCode: String, errorMessage: String?) : this(null, CustomError(errorCode, errorMessage))

    data class CustomError(override val errorCode: String, override val errorMessage: String?) : Parcelable, ErrorInfo {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(errorCode)
            parcel.writeString(errorMessage)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<CustomError> = object : Parcelable.Creator<CustomError> {
                // Reads errorCode and then errorMessage, in the order they were written; errorCode
                // is asserted non-null because the constructor requires it.
                override fun createFromParcel(parcel: Parcel) = CustomError(
                    parcel.readString()!!,
                    parcel.readString()
                )

                override fun newArray(size: Int): Array<CustomError?> = arrayOfNulls(size)
            }
        }
    }

    override val error: ErrorInfo?
        get() = customError ?: super.error

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable part is preceded by a presence flag (0 = null, 1 = present)
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
        val customError = this.customError
        if (customError == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            customError.writeToParcel(parcel, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillFeedResponse> = object : Parcelable.Creator<BillFeedResponse> {
            // Kotlin evaluates arguments left to right, so the response flag and body are read
            // before the error flag; a parcel holding 0, 1, code, message gives a null response
            // with that error.
            override fun createFromParcel(parcel: Parcel) = BillFeedResponse(
                if (parcel.readInt() == 0) null else parcelableCreator<BillFeedData>().createFromParcel(parcel),
                if (parcel.readInt() != 0) CustomError.CREATOR.createFromParcel(parcel) else null
            )

            override fun newArray(size: Int): Array<BillFeedResponse?> = arrayOfNulls(size)
        }
    }
}
