/*
 * Loads, reads and clears the stored signing keys, with a fallback set of default keys.
 */
package ru.obvera.document.utils

import ru.obvera.document_api.domain.SignKeysResponse

interface DocsKeyManager {
    fun loadKeys()
    fun loadDefaultKeys()
    fun loadedKeys(): SignKeysResponse
    fun cleanKeys()
}
