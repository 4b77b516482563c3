/*
 * Gson-mapped single biometric entry for an IT system, with a status code and derived flag.
 */
package ru.obvera.profile_api.domain

import com.google.gson.annotations.SerializedName

data class BiometricDetails(
    @SerializedName("stateFacts") val stateFacts: List<String>,
    @SerializedName("itSystemId") val itSystemId: Int?,
    @SerializedName("itSystemName") val itSystemName: String?,
    @SerializedName("status") val status: String?,
) {
    /**
     * True only when status is exactly "A"; null or any other code gives false.
     */
    fun getBiometricStatus(): Boolean = status == "A"
}
