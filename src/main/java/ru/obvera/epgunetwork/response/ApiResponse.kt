package ru.obvera.epgunetwork.response

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.core.ErrorInfo

/**
 * Base of the server's JSON answers: the payload classes extend it and get the "error" object
 * ({"code": ..., "message": ...}) that the server may add to any answer.
 */
open class ApiResponse {

    @SerializedName("error")
    private val errorBody: ErrorBody? = null

    open val error: ErrorInfo?
        get() = errorBody

    /**
     * True when the answer carries an error code other than "0".
     */
    val hasError: Boolean
        get() = error?.hasError == true

    /**
     * The "error" object as Gson reads it; the defaults give Gson a no-argument constructor.
     */
    class ErrorBody(
        @SerializedName("code")
        override val errorCode: String = "",
        @SerializedName("message")
        override val errorMessage: String? = null
    ) : ErrorInfo
}
