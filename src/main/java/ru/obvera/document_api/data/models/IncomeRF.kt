/*
 * Combines two nullable income amounts with nullable OrgInfo and PersonInfo, so any field may be
 * absent.
 */
package ru.obvera.document_api.data.models

data class IncomeRF(
    val income: Double?,
    val orgInfo: OrgInfo?,
    val personInfo: PersonInfo?,
    val taxableIncome: Double?
)
