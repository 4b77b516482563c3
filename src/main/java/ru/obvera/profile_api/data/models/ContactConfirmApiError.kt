/*
 * Gson model of an error body that holds a message, a code and the repeat limits. apiError returns
 * this object only when hasError is true, and null otherwise.
 */
package ru.obvera.profile_api.data.models

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.core.ErrorInfo
import ru.obvera.epgunetwork.responses.ApiErrorHolder

class ContactConfirmApiError : ErrorInfo, ApiErrorHolder {

    @SerializedName("message")
    override var errorMessage: String? = null
        private set

    @SerializedName("repeatCount")
    var repeatCount: Int? = null
        private set

    @SerializedName("repeatTime")
    var repeatTime: Long? = null
        private set

    @SerializedName("code")
    override val errorCode: String = ""

    override val apiError: ErrorInfo?
        get() = if (this.hasError) this else null
}
