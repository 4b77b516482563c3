/*
 * Holds identity document details; every field except the required docType may be null.
 */
package ru.obvera.document_api.data.models

data class ReqsfullPassport(
    val number:String?,
    val series:String?,
    val issuerId:String?,
    val issuedBy:String?,
    val docType: DocumentType,
    val issueDate:String?,
    val expiryDate:String?
)
