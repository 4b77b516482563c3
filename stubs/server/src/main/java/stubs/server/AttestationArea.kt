package stubs.server

import com.google.gson.JsonParser
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Device attestation: a one-time nonce for an app instance, then the device's signed statement
 * for it. A statement is kept only if it carries a nonce issued here and not used yet; the
 * verdict (whether the device's integrity was vouched for) is stored per app instance.
 */
class AttestationArea : Area {

    class Verdict(val provider: String, val basicIntegrity: Boolean, val ctsProfileMatch: Boolean)

    /** Issued nonces and the app instance each was issued to. */
    private val nonces = ConcurrentHashMap<String, String>()

    /** Verdicts by app instance. */
    val verdicts = ConcurrentHashMap<String, Verdict>()

    override fun register(routes: Routes) {
        routes.post("api/attestation/v1/nonce") { call ->
            val instance = call.json().asJsonObject.get("ent_token")?.asString?.takeIf { it.isNotBlank() }
                ?: throw HttpError(400, "400", "ent_token is missing")
            val nonce = UUID.randomUUID().toString()
            nonces[nonce] = instance
            Reply.json(mapOf("nonce" to nonce))
        }
        routes.post("api/attestation/v1/attestation") { call ->
            val body = call.json().asJsonObject
            val parts = body.get("jws_attestation")?.asString.orEmpty().split('.')
            if (parts.size != 3) throw HttpError(400, "400", "Not a JWS")
            val payload = JsonParser.parseString(String(Base64.getUrlDecoder().decode(parts[1]))).asJsonObject
            val instance = nonces.remove(payload.get("nonce")?.asString)
                ?: throw HttpError(400, "400", "Unknown or used nonce")
            verdicts[instance] = Verdict(
                body.get("attestation_provider").asString,
                payload.get("basicIntegrity")?.asBoolean == true,
                payload.get("ctsProfileMatch")?.asBoolean == true
            )
            Reply.json(emptyMap<String, Any>())
        }
    }
}
