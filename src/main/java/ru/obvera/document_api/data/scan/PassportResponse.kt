/*
 * Gson-mapped response holding an integer error field, a PassportResult and a file name read from
 * the "file_name" JSON key.
 */
package ru.obvera.document_api.data.scan

import com.google.gson.annotations.SerializedName

data class PassportResponse(
    val error: Int,
    val result: PassportResult,
    @field:SerializedName("file_name")
    val fileName: String
)
