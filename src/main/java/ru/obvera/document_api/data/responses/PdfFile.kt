/*
 * Wraps a single non-null link to a PDF file.
 */
package ru.obvera.document_api.data.responses

data class PdfFile(
    val link: BenefitsDetailsPdfFileLink
)
