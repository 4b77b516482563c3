/*
 * A serializable attribute triple; Gson fills code from a JSON key named either "code" or "title".
 */
package ru.obvera.epgunetwork.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AddAttr(
    val value: String,
    @SerializedName(value = "code", alternate = ["title"])
    val code: String,
    val name: String
) : Serializable
