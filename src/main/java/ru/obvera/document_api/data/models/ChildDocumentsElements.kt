/*
 * Wraps the list of documents attached to a child.
 */
package ru.obvera.document_api.data.models

data class ChildDocumentsElements (
    val elements: List<Document>
)
