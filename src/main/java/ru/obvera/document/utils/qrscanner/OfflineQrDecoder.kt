/*
 * Turns a scanned QR string into document details offline. The prefix is stripped, then the text
 * is Base45-decoded, unzipped and parsed as a COSE message. The signature is checked against keys
 * stored in prefs, and the CBOR payload is decoded into JSON for QrData. createDocument is the
 * only public entry point. A bad signature only sets isValid to false, while a decoding failure
 * makes the Result fail.
 */
package ru.obvera.document.utils.qrscanner

import android.content.res.Resources
import COSE.OneKey
import COSE.SignMessage as CoseSignedData
import javax.inject.Provider
import kotlinx.serialization.decodeFromString
import ru.obvera.document.presentation.exception.DocumentParseException
import ru.obvera.document.presentation.data.DocumentDetailsData
import ru.obvera.document_api.domain.SignKeyData
import ru.obvera.prefs.app.AppPrefs

class OfflineQrDecoder(
    private val prefs: AppPrefs,
    private val resources: Provider<Resources>,
) {

    private fun decode(qrString: String): DecodedQrData {
        return try {
            // replace removes every occurrence of the prefix, not only a leading one.
            val decoded = Base45Encoder.decode(qrString.replace(QRKeys.PREFIX, ""))
            val unzipped = decoded.unzip()
            val coseMessage = unzipped.cose()
            // A verification error is swallowed here, so unverifiable content is still shown, just
            // marked invalid.
            val certData = try {
                (coseMessage as? CoseSignedData)?.validate()
            } catch (e: Exception) {
                null
            }
            val cbor = coseMessage?.content()
            val cose = cbor?.decodeCbor()
            // With no content the data is an empty string, which toDetailData then fails to parse.
            DecodedQrData(cose ?: "", isValid = certData != null)
        } catch (e: Exception) {
            // A failure anywhere in the chain yields null data, and createDocument then returns a
            // failure.
            DecodedQrData(null, false)
        }
    }

    /**
     * Loads the certificates trusted for the message's key id from this one key. It returns the
     * first whose public key verifies signer 0, or null.
     */
    private fun CoseSignedData.validateWithKey(data: SignKeyData): CertificateData? {
        val kid = kid() ?: return null
        return CertificatesManager(listOf(data.pk)).loadTrustedCertificates(kid)
            ?.firstOrNull { validate(getSigner(0).apply { setKey(OneKey(it.publicKey, null)) }) }
            ?.toCertificateData()
    }

    /**
     * Keys are tried in stored order and the first match wins. The result is null if the list is
     * absent or no key verifies.
     */
    internal fun CoseSignedData.validate(): CertificateData? {
        val decodingRsaData = prefs.getDataForDecoding().decodeCodingKeys()
        decodingRsaData.rsa?.forEach { key ->
            this.validateWithKey(key)?.let { return it }
        }
        return null
    }

    private fun String.toDetailData(): QrDecodedItem? {
        return try {
            kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
                .decodeFromString<QrData>(this).data
        } catch (e: Exception) {
            null
        }
    }

    fun createDocument(qrString: String): Result<DocumentDetailsData> {
        val decodedData = decode(qrString)
        // Null data, a JSON error or a missing "1" field all end in DocumentParseException.
        val doc = decodedData.data?.toDetailData()?.run {
            createDocument(resources = resources.get())
        }?.apply {
            isValid = decodedData.isValid
        }

        return if (doc != null) {
            Result.success(doc)
        } else {
            Result.failure(DocumentParseException())
        }
    }
}
