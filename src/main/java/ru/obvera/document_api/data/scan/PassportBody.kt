/*
 * Holds an image string, a rotation value and a format that defaults to "jpeg".
 */
package ru.obvera.document_api.data.scan

data class PassportBody(
    val image: String,
    val rotate: Int,
    val format: String = "jpeg"
)
