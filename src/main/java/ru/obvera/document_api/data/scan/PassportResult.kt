/*
 * Seven string fields parsed as the result part of a PassportResponse.
 */
package ru.obvera.document_api.data.scan

data class PassportResult(
    val lname: String,
    val man: String,
    val mname: String,
    val pborn: String,
    val serial: String,
    val fname: String,
    val dborn: String
)
