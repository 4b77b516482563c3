/*
 * Carries two nullable string identifiers, oid and requestId, as a plain value holder.
 */
package ru.obvera.document_api.data.models

data class PayoutIncomeCheckResponse(
    val oid: String?,
    val requestId: String?
)
