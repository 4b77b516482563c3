/*
 * Gson reads and writes each constant as its short code, and typeStatus holds that same code.
 */
package ru.obvera.document_api.domain.helpers

import com.google.gson.annotations.SerializedName

enum class TypeStatusCurrentCheck(val typeStatus: String) {
    @SerializedName("FAI")
    DOC_FAILED_VERIFICATION("FAI"),

    @SerializedName("VRG")
    DOC_VERIFYING("VRG"),
}
