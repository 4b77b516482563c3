/*
 * Gson reads the document list from either the "elements" or the "docs" key, and writes it as
 * "elements".
 */
package ru.obvera.profile_api.data.models

import com.google.gson.annotations.SerializedName

data class ChildDocumentsElements(
    @SerializedName(
        value = "elements",
        alternate = ["docs"]
    )
    val elements: List<Document>
)
