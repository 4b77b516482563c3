/*
 * Carries nullable state facts, a nullable size and a nullable list of Element items.
 */
package ru.obvera.document_api.data.responses

data class CheckPermissionForDisplayDataResponse(
        val stateFacts : List<String>?,
        val size : Int?,
        val elements : List<Element>?
)
