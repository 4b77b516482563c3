/*
 * Names one object for an archive request by id, type and mnemonic, none nullable.
 */
package ru.obvera.document_api.data.models

data class FileForArchive(
    val objectId: String,
    val objectType: String,
    val mnemonic: String
)
