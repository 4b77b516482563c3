/*
 * Parcelable holder for three optional strings that Gson maps from upper-case JSON keys; a missing
 * key leaves its field null.
 */
package ru.obvera.feed_api.data.responses.finOrganization

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class AttributeValues(
    @SerializedName("CONTACT_TYPE")
    val contactType: String? = null,
    @SerializedName("OGRN_OGRNIP")
    val ogrnOgrnIp: String? = null,
    @SerializedName("ORG_CONTACT_NAME")
    val orgContactName: String? = null
): Parcelable
