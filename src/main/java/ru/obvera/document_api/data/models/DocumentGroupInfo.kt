/*
 * Names a document group by alias and by the id Gson reads from objectid.
 */
package ru.obvera.document_api.data.models

import com.google.gson.annotations.SerializedName

data class DocumentGroupInfo(
    val alias: String? = null,
    @SerializedName("objectid")
    val objectId: Long? = null
)
