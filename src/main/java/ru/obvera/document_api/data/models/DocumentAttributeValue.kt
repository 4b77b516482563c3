/*
 * Holds one attribute value as text, with its type and a shared flag.
 */
package ru.obvera.document_api.data.models

data class DocumentAttributeValue (
    val shared: Boolean? = null,
    val type: String? = null,
    val value: String? = null
)
