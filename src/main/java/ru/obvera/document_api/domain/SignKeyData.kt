/*
 * Serializable record holding two required strings, pk and pki.
 */
package ru.obvera.document_api.domain

import kotlinx.serialization.Serializable

@Serializable
data class SignKeyData(
    val pk: String,

    val pki: String
)
