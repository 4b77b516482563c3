/*
 * Says whether a password must match or must avoid a rule's regex.
 */
package ru.obvera.profile_api.data.models

import com.google.gson.annotations.SerializedName

enum class PassRuleType {
    @SerializedName("A")
    MUST_CONTAIN,
    @SerializedName("F")
    MUST_NOT_CONTAIN
}
