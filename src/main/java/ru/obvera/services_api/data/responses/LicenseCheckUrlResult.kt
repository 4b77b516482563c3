/*
 * Result of a license URL check, parsed by Gson from the result and result_code keys.
 */
package ru.obvera.services_api.data.responses

import com.google.gson.annotations.SerializedName
import ru.obvera.epgunetwork.response.ApiResponse

data class LicenseCheckUrlResult(
    @SerializedName("result")
    val result: String,
    @SerializedName("result_code")
    val resultCode: Int
) : ApiResponse() {

    companion object {
        const val RESULT_VALID = "valid"
        const val RESULT_NOT_VALID = "not_valid"
    }

    /**
     * True only for an exact, case-sensitive match with "valid"; any other string and resultCode
     * are ignored.
     */
    fun isValid(): Boolean {
        return result == RESULT_VALID
    }

}
