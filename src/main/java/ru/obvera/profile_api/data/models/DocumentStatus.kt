/*
 * Names the two verification states stored in Document.vrfStu.
 */
package ru.obvera.profile_api.data.models

enum class DocumentStatus(val status: String) {
    VERIFIED("VERIFIED"),
    NOT_VERIFIED("NOT_VERIFIED")
}
