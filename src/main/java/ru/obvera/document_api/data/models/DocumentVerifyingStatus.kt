/*
 * Lists two states, verification in progress and verification failed, each named by its status
 * string.
 */
package ru.obvera.document_api.data.models

enum class DocumentVerifyingStatus(val status: String) {
    VERIFYING("VERIFYING"),
    VERIFICATION_FAILED("VERIFICATION_FAILED")
}
