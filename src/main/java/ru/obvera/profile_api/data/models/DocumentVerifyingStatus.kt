/*
 * Lists document verification states, each carrying its own name as its status string.
 */
package ru.obvera.profile_api.data.models

enum class DocumentVerifyingStatus(val status: String) {
    VERIFYING("VERIFYING"),
    VERIFICATION_FAILED("VERIFICATION_FAILED")
}
