/*
 * Task status codes that Gson maps by their one-letter codes. valueStatus repeats each code so it
 * can be compared or sent without serializing.
 */
package ru.obvera.document_api.domain.helpers

import com.google.gson.annotations.SerializedName

enum class TypeStatusTasksReqsFullRequest(val valueStatus: String) {
    @SerializedName("P")
    SEND_REQUEST_PROCESSOR_TASK("P"),

    @SerializedName("C")
    CANCEL_TASK("C"),

    @SerializedName("S")
    SUCCESS_TASK("S"),

    @SerializedName("I")
    WAIT_ANOTHER_TASK("I"),

    @SerializedName("F")
    FAILED_TASK("F"),

    @SerializedName("W")
    WAIT_ACTION_USER("W"),

    @SerializedName("A")
    AWAIT("A"),
}
