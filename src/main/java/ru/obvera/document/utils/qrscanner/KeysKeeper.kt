/*
 * Converts SignKeysResponse to and from Base64-wrapped JSON, with UTF-8 text between the two
 * layers, so encode output read back by decodeCodingKeys rebuilds the response.
 */
package ru.obvera.document.utils.qrscanner

import android.util.Base64

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

import ru.obvera.document_api.domain.SignKeysResponse

fun String.decodeCodingKeys(): SignKeysResponse {
    val decoded = Base64.decode(this, Base64.DEFAULT).toString(Charsets.UTF_8)
    return try {
        Json { }.decodeFromString<SignKeysResponse>(decoded)
    } catch (e: Exception) {
        // Only JSON parse failures fall back to an empty default response; invalid Base64 throws
        // before the try.
        SignKeysResponse()
    }
}

fun SignKeysResponse.encode(): String =
    Json { }
        .encodeToString(this)
        .toByteArray()
        .let {
            Base64.encodeToString(it, Base64.DEFAULT)
        }
