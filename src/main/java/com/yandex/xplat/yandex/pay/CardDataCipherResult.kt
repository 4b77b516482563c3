/*
 * Pairs Base64 encrypted card data with the hash algorithm name sent with it.
 */
package com.yandex.xplat.yandex.pay

internal class CardDataCipherResult(val dataEncryptedBase64: String, val hashAlgorithm: String) {
}
