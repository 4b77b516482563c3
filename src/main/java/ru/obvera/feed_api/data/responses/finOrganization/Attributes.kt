/*
 * Describes one named, typed attribute whose value is a nested Value object; Gson fills it from
 * JSON and Parcelize lets it pass between Android components.
 */
package ru.obvera.feed_api.data.responses.finOrganization

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Attributes(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: Value? = null,
    @SerializedName("valueAsOfType")
    val valueAsOfType: String? = null
): Parcelable
