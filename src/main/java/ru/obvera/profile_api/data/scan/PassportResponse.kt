/*
 * Scan response holding an error code, result and Gson-mapped file_name.
 */
package ru.obvera.profile_api.data.scan

import com.google.gson.annotations.SerializedName

data class PassportResponse(
    val error: Int,
    val result: PassportResult,
    @SerializedName("file_name") val fileName: String,
)
