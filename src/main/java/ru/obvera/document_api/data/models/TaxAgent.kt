/*
 * Holds optional orgInfo and personInfo values, where either or both may be null.
 */
package ru.obvera.document_api.data.models

data class TaxAgent(
    val orgInfo: OrgInfo?,

    val personInfo: PersonInfo?
)
