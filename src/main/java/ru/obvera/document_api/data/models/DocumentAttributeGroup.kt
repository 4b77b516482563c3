/*
 * Names an attribute group by id and title; either may be null.
 */
package ru.obvera.document_api.data.models

data class DocumentAttributeGroup (
    val id: Int? = null,
    val title: String? = null
)
