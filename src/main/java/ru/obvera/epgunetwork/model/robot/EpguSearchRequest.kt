package ru.obvera.epgunetwork.model.robot

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * A query to the assistant ("search_request"): the text, how it was entered and the previous
 * query of the dialog.
 */
class EpguSearchRequest(text: String, inputType: Any, previousQuery: String?) {
    @SerializedName("action") val action = "search_request"
    @SerializedName("uuid") val uuid = UUID.randomUUID().toString()
    @SerializedName("data") val data = QueryData(text, inputType)
    @SerializedName("previousQuery") val previousQuery = previousQuery
    /** The assistant's answering strategy for the session (from the broker init). */
    @SerializedName("strategy") var strategy: String? = null
}
