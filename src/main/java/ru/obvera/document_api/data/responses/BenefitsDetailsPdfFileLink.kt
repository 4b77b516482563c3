/*
 * Holds a PDF file reference as two nullable Long ids and a nullable mnemonic.
 */
package ru.obvera.document_api.data.responses

data class BenefitsDetailsPdfFileLink(
        val objectId: Long?,
        val objectTypeId: Long?,
        val mnemonic: String?
)
