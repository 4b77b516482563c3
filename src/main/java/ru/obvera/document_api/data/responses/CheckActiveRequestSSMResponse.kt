/*
 * Carries two nullable strings, oid and requestId, with no logic of its own.
 */
package ru.obvera.document_api.data.responses

data class CheckActiveRequestSSMResponse(
        val oid: String?,
        val requestId: String?
 )
