/*
 * Parcelable holder of three nullable strings, each mapped by Gson from a JSON key spelled exactly
 * like its property, so renaming a property does not change the JSON key it reads.
 */
package ru.obvera.payment_api.data.model.fine

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
class SupplierSource(
    @SerializedName("sourceApplication")
    val sourceApplication: String?,
    @SerializedName("sourceShortName")
    val sourceShortName: String?,
    @SerializedName("sourceURL")
    val sourceURL: String?
) : Parcelable
