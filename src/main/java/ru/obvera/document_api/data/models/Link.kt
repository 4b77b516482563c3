/*
 * Points to one object by id, type id and mnemonic, each possibly null.
 */
package ru.obvera.document_api.data.models

data class Link(
    val objectId: String?,
    val objectTypeId: String?,
    val mnemonic: String?
)
