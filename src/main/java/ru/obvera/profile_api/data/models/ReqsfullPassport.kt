/*
 * Holds passport fields, all nullable except docType, with issue and expiry dates kept as strings.
 */
package ru.obvera.profile_api.data.models

data class ReqsfullPassport(
    val number: String?,
    val series: String?,
    val issuerId: String?,
    val issuedBy: String?,
    val docType: DocumentType,
    val issueDate: String?,
    val expiryDate: String?
)
