/*
 * Response record with identifiers, a version, Long timestamps, relevance and department text, an
 * EgeList list and error text; only errorUpdatedOn is non-nullable.
 */
package ru.obvera.document_api.data.models.education

data class EgeResponse(
    val oid: String?,
    val id: String?,
    val version: Int?,
    val createdOn: Long?,
    val updatedOn: Long?,
    val receiptDocDate: Long?,
    val relevance: String?,
    val departmentDoc: String?,
    val getEge: List<EgeList>?,
    val error: String?,
    val errorUpdatedOn: Long,
    val type: String?
)
