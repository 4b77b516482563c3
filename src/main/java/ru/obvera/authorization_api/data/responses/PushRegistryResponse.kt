/*
 * Wraps one integer mobileId and, unlike its sibling responses, doesn't extend ApiResponse.
 */
package ru.obvera.authorization_api.data.responses

data class PushRegistryResponse(
    val mobileId: Int
)
