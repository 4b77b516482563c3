/*
 * Holds a file's created and updated timestamps plus nullable file and signature links.
 */
package ru.obvera.document_api.data.models

data class File(
    val createdOn: Long?,
    val updatedOn: Long?,
    val fileLink: Link?,
    val signLink: Link?
)
