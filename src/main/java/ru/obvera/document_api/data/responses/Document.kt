/*
 * Holds one document from a response; every property is nullable with a null default, so callers
 * must handle any missing value.
 */
package ru.obvera.document_api.data.responses

import ru.obvera.document_api.data.models.DocumentAttribute
import ru.obvera.document_api.data.models.DocumentAttributeGroup
import ru.obvera.document_api.data.models.DocumentGroupInfo

/**
 * Attributes can arrive both as a flat list in attrs and grouped in attrGroup.
 */
data class Document(
    val id: Long? = null,
    val order: Int? = null,
    val group: DocumentGroupInfo? = null,
    val icon: String? = null,
    val subtitle: String? = null,
    val title: String? = null,
    val status: String? = null,
    val mainAttr: String? = null,
    val serviceLink: String? = null,
    val hidden: Boolean? = null,
    val attrs: List<DocumentAttribute>? = null,
    val attrGroup: List<DocumentAttributeGroup>? = null
)
