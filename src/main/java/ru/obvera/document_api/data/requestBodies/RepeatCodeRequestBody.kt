/*
 * Request body where instanceId, requestId and registrationToken are all required non-null
 * strings.
 */
package ru.obvera.document_api.data.requestBodies

data class RepeatCodeRequestBody(
    val instanceId: String,
    val requestId: String,
    val registrationToken: String
)
