/*
 * Gson maps the lowercase JSON values error and success onto these constants.
 */
package ru.obvera.document_api.data.responses

import com.google.gson.annotations.SerializedName

enum class Status {

    @SerializedName("error")
    ERROR,

    @SerializedName("success")
    SUCCESS
}
