/*
 * Holds an organisation's full name, INN and KPP, each possibly null.
 */
package ru.obvera.document_api.data.models

data class OrgInfo(
    val fullName: String?,
    val inn: String?,
    val kpp: String?
)
