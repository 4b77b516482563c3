/*
 * Holds one document card group as read from JSON by Gson; the JSON key objectid fills id, and
 * colors carries per-colour percentages.
 */
package ru.obvera.document_api.data.models

import com.google.gson.annotations.SerializedName

data class DocumentCardGroup(
    val alias: String? = null,
    val angle: Float? = 0.0f,
    val color: String? = null,
    val colors: List<DocumentColor>? = null,
    val title: String? = null,
    val icon: String? = null,
    @SerializedName("objectid")
    val id: Long? = 0L,
    val mainAttr: String? = null,
)
