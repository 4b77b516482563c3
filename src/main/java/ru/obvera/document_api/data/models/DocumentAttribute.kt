/*
 * Holds one attribute of a document card: its group number, its title and its list of values.
 */
package ru.obvera.document_api.data.models

import com.google.gson.annotations.SerializedName

data class DocumentAttribute (
    @SerializedName("attrgroup")
    val attrGroup: Int? = null,
    val title: String? = null,
    var values: List<DocumentAttributeValue>? = null
)
