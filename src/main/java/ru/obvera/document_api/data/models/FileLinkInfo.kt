/*
 * Pairs a nullable link with a nullable file string.
 */
package ru.obvera.document_api.data.models

data class FileLinkInfo(
    val link: Link?,
    val file: String?
)
