/*
 * Holds one record's ids, version, Long timestamps, statement data, error text and PDF file, all
 * declared nullable.
 */
package ru.obvera.document_api.data.responses

/**
 * formationDateISO8601 stays a String and is not parsed into a date in this class.
 */
data class DataSSMResponse (
        val oid: String?,
        val id: String?,
        val version: Int?,
        val createdOn: Long?,
        val updatedOn: Long?,
        val errorUpdatedOn: Long?,
        val statementData: StatementData?,
        val formationDateISO8601: String?,
        val error: String?,
        val pdfFile: PdfFile?

 )
