/*
 * Gson-mapped container of state facts, a size value and an optional list of biometric detail
 * entries.
 */
package ru.obvera.profile_api.domain

import com.google.gson.annotations.SerializedName

data class BiometricData(
    @SerializedName("stateFacts") val stateFacts: List<String>,
    @SerializedName("size") val size: Int,
    @SerializedName("elements") val elements: List<BiometricDetails>?,
)
