/*
 * Groups key entries by algorithm; any list absent from decoded input defaults to empty.
 */
package ru.obvera.document_api.domain

import kotlinx.serialization.Serializable

@Serializable
data class SignKeysResponse(
    val ecdsa: List<SignKeyData> = emptyList(),
    val rsa: List<SignKeyData> = emptyList(),
    val gost: List<SignKeyData> = emptyList()
)
