/*
 * Holds one document record: nullable ids, a version, Long date fields, status and error text, an
 * ExtractionFNS block and four FileLinkInfo links.
 */
package ru.obvera.document_api.data.models

/**
 * Every field is nullable, so readers must handle any value being absent.
 */
data class PayoutIncomeNorequestResponse(
    val oid: String?,
    val id: String?,
    val version: Int?,
    val createdOn: Long?,
    val updatedOn: Long?,
    val errorUpdatedOn: Long?,
    val receiptDocDate: Long?,
    val validateDateDoc: Long?,
    val relevance: String?,
    val status: String?,
    val formationDateISO8601: String?,
    val departmentDoc: String?,
    val extractionFNS: ExtractionFNS?,
    val type: String?,
    val error: String?,
    val xmlFile: FileLinkInfo?,
    val pdfFile: FileLinkInfo?,
    val xmlFileSig: FileLinkInfo?,
    val pdfFileSig: FileLinkInfo?
)
