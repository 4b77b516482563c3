/*
 * Lists two verification states, each carrying its own constant name as its status string.
 */
package ru.obvera.document_api.data.models

enum class DocumentStatus(val status: String) {
    VERIFIED("VERIFIED"),
    NOT_VERIFIED("NOT_VERIFIED")
}
