/*
 * Shared view of a document: display series/number, verification status and owner.
 */
package ru.obvera.document_api.domain

interface DocumentItem : BaseDocument {
    val seriesNumber: String?
    val documentStatus : DocumentItemStatus
    val documentOwnership : DocumentOwnership
}
