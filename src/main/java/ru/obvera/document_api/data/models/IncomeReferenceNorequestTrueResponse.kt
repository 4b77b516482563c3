/*
 * Holds one income reference response as a flat set of values, from identifiers and timestamps to
 * status, error text and data entries.
 */
package ru.obvera.document_api.data.models

/**
 * Every property is nullable, so any reader must handle a missing value, including the data list.
 */
data class IncomeReferenceNorequestTrueResponse(
    val oid: String?,
    val id: String?,
    val version: Int?,
    val createdOn: Long?,
    val updatedOn: Long?,
    val receiptDocDate: Long?,
    val validateDateDoc: Long?,
    val relevance: String?,
    val status: String?,
    val formationDateISO8601: String?,
    val departmentDoc: String?,
    val error: String?,
    val data: List<Data>?,
    val year: String?,
    val inventoryLink: Link?,
    val type: String?,
    val requestId: String?
)
