/*
 * Holds an element's sysname, name, description and state facts, all nullable.
 */
package ru.obvera.document_api.data.responses

data class Element(
    val stateFacts: List<String>?,
    val sysname: String?,
    val name: String?,
    val description: String?
)
