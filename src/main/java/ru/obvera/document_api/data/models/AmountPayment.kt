/*
 * Holds a year's payment amounts keyed by string, plus organization and person info; every field
 * is nullable.
 */
package ru.obvera.document_api.data.models

data class AmountPayment(
    val year: String?,
    val orgInfo: OrgInfo?,
    val payments: Map<String, Double?>?,
    val paymentsIP: PersonInfo?
)
