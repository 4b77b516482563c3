package stubs.server

import COSE.AlgorithmID
import COSE.Attribute
import COSE.HeaderKeys
import COSE.OneKey
import COSE.SignMessage
import COSE.Signer
import com.google.gson.JsonObject
import com.upokecenter.cbor.CBORObject
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.KeyPair
import java.security.cert.CertificateFactory
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Base64
import java.util.concurrent.ConcurrentHashMap
import java.util.zip.DeflaterOutputStream

/**
 * Documents shown by QR code: the server signs a document of the caller's profile into a code
 * ("HC1:" + Base45 of a zlib-packed COSE_Sign message whose CBOR content holds the document as JSON
 * under -260), serves the certificate that checks the signature, and reads issued codes back.
 * A code it did not issue is not found.
 */
class QrArea(private val server: StubServer) : Area {

    /** Issued codes and the documents they show. */
    private val issued = ConcurrentHashMap<String, JsonObject>()

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/qr/keys") {
            Reply.json(mapOf("rsa" to listOf(mapOf("pki" to "", "pk" to CERTIFICATE))))
        }
        routes.post("api/lk/v1/qr/share") { call ->
            val session = server.sessions.requireUser(call)
            // Without an id the caller's document of that type is shared.
            val id = call.query["id"]
            val document = server.area<DocumentsArea>().documents[session.userId.toString()]?.values
                ?.filter { it["type"]?.asString == call.param("type") }
                ?.firstOrNull { id == null || it["id"].asString == id }
                ?: throw HttpError(404, "404", "No such document")
            val code = QrSigner.sign(payload(document), signingKey, CERTIFICATE_KID)
            issued[code] = document
            Reply.json(code)
        }
        // The caller's documents as cards, each with a code issued for it.
        routes.get("api/lk/v1/qr/wallet") { call ->
            val session = server.sessions.requireUser(call)
            val documents = server.area<DocumentsArea>().documents[session.userId.toString()]?.values.orEmpty()
            // Several documents of one type make a folder (group), numbered by the order of the types.
            val types = documents.groupBy { it["type"].asString }.filterValues { it.size > 1 }.keys.sorted()
            Reply.json(mapOf("status" to "success", "docs" to documents.sortedBy { it["id"].asString.toInt() }.map { document ->
                val code = QrSigner.sign(payload(document), signingKey, CERTIFICATE_KID).also { issued[it] = document }
                val type = document["type"].asString
                mapOf("id" to document["id"].asString, "type" to type, "title" to type,
                    "qr" to mapOf("status" to "success", "qrString" to code),
                    "group" to (types.indexOf(type) + 1).takeIf { it > 0 }?.let { mapOf("objectid" to it, "alias" to type) },
                    "attrs" to attributes(document).map { (title, value) -> mapOf("title" to title, "values" to listOf(mapOf("value" to value))) })
            }, "groups" to types.mapIndexed { i, type -> mapOf("objectid" to i + 1, "title" to type, "alias" to type) }))
        }
        routes.get("api/lk/v1/qr/shared") { call ->
            Reply.json(issued[call.param("guid")] ?: throw HttpError(404, "404", "Unknown code"))
        }
        // The sharer closed the code: it no longer opens the document.
        routes.post("api/lk/v1/qr/shared") { call ->
            server.sessions.requireUser(call)
            issued.remove(call.param("code")) ?: throw HttpError(404, "404", "Unknown code")
            Reply.noContent()
        }
        routes.get("api/lk/v1/qr/documents") { call ->
            val document = issued[call.param("code")] ?: throw HttpError(404, "404", "Unknown code")
            Reply.json(mapOf("status" to "success", "method" to "document", "document" to mapOf(
                "title" to document["type"].asString,
                "attrs" to attributes(document).map { (title, value) -> mapOf("title" to title, "values" to listOf(mapOf("value" to value))) }
            )))
        }
    }

    private fun attributes(document: JsonObject) =
        document.entrySet().filter { it.value.isJsonPrimitive && it.key != "type" }.map { it.key to it.value.asString }

    /** The document as the app's offline decoder reads it: {"1": {"t": title, "attrs": [{"t", "v", "tp"}]}}. */
    private fun payload(document: JsonObject): String = StubServer.gson.toJson(mapOf("1" to mapOf(
        "t" to document["type"].asString,
        "attrs" to attributes(document).map { (title, value) -> mapOf("t" to title, "v" to value, "tp" to "string") }
    )))

    private val signingKey = KeyPair(
        CertificateFactory.getInstance("X.509").generateCertificate(Base64.getDecoder().decode(CERTIFICATE).inputStream()).publicKey,
        KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder().decode(PRIVATE_KEY)))
    )

    companion object {
        /** The stand-in's own signing certificate (X.509, DER in Base64) and its key. */
        const val CERTIFICATE = "MIIBwjCCAWegAwIBAgIUFL6iqwnDJATwq5wNXAwFcRm1YRgwCgYIKoZIzj0EAwIwNTELMAkGA1UEBhMCUlUxDTALBgNVBAoMBFN0dWIxFzAVBgNVBAMMDlN0dWIgUVIgc2lnbmVyMCAXDTI2MTIxNTE3NTQxMVoYDzIxMjYxMTIxMTc1NDExWjA1MQswCQYDVQQGEwJSVTENMAsGA1UECgwEU3R1YjEXMBUGA1UEAwwOU3R1YiBRUiBzaWduZXIwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAASoYfn4YmkkOJdWV4BAo+W+Wi7wSIyEi5fSS+NmYW4lodCkmVWGQ1ZBS1eRQOp53V7wPjCuG21oonpsIio3Xfrho1MwUTAdBgNVHQ4EFgQUEx1NIoQom2jdjovEvNZ9TKltAiowHwYDVR0jBBgwFoAUEx1NIoQom2jdjovEvNZ9TKltAiowDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNJADBGAiEAr0FfHzSAtPP4/1Am8KsCoTf+pmf06dT0y+avqQOS488CIQC7MfPB53hH+PJWFIPtw+wvEa7dxyRgrRDZ3hTw6ymlqg=="
        private const val PRIVATE_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgn+kqez0uBMfWhvKHq5sSdVbJsNsdp3EwpYXVtP+HtjChRANCAASoYfn4YmkkOJdWV4BAo+W+Wi7wSIyEi5fSS+NmYW4lodCkmVWGQ1ZBS1eRQOp53V7wPjCuG21oonpsIio3Xfrh"

        /** Key id: the first 8 bytes of the certificate's SHA-256. */
        val CERTIFICATE_KID: ByteArray =
            MessageDigest.getInstance("SHA-256").digest(Base64.getDecoder().decode(CERTIFICATE)).copyOf(8)
    }
}

/** Signs a JSON payload into an "HC1:" code with [key] under the key id [kid]. */
object QrSigner {
    fun sign(json: String, key: KeyPair, kid: ByteArray): String {
        val message = SignMessage().apply {
            SetContent(CBORObject.NewMap().Add(CBORObject.FromObject(-260), json).EncodeToBytes())
            AddSigner(Signer().apply {
                addAttribute(HeaderKeys.Algorithm, AlgorithmID.ECDSA_256.AsCBOR(), Attribute.PROTECTED)
                addAttribute(HeaderKeys.KID, CBORObject.FromObject(kid), Attribute.PROTECTED)
                setKey(OneKey(key.public, key.private))
            })
            sign()
        }
        val zipped = ByteArrayOutputStream().also { out -> DeflaterOutputStream(out).use { it.write(message.EncodeToBytes()) } }
        return "HC1:" + base45(zipped.toByteArray())
    }

    private fun base45(bytes: ByteArray): String = buildString {
        val alphabet = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ $%*+-./:"
        for (i in bytes.indices step 2) {
            var value = bytes[i].toInt() and 0xFF
            val digits = if (i + 1 < bytes.size) 3.also { value = value * 256 + (bytes[i + 1].toInt() and 0xFF) } else 2
            repeat(digits) { append(alphabet[value % 45]); value /= 45 }
        }
    }
}
