/*
 * Tree node read by Gson that links to its parent and children by string values and carries a
 * title, source and attribute data; Parcelize lets it pass in Bundles.
 */
package ru.obvera.feed_api.data.responses.finOrganization

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Contact(
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("parentValue")
    val parentValue: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("isLeaf")
    val isLeaf: Boolean? = false,
    @SerializedName("children")
    val children: List<String>? = null,
    @SerializedName("attributes")
    val attributes: List<Attributes>? = null,
    @SerializedName("source")
    val source: String? = null,
    @SerializedName("attributeValues")
    val attributeValues: AttributeValues? = null
): Parcelable
