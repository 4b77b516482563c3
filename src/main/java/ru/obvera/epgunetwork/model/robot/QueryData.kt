package ru.obvera.epgunetwork.model.robot

import com.google.gson.annotations.SerializedName

/**
 * The query part of an assistant message: the text and how it was entered (the assistant's
 * input-type enum, declared Any so that Gson writes it by its runtime type), as the server echoes
 * it back.
 */
class QueryData(
    @SerializedName("text") val text: String,
    @SerializedName("inputType") val inputType: Any
)
