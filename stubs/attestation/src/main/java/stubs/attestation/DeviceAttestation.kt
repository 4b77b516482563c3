package stubs.attestation

import android.content.Context
import android.util.Base64
import org.json.JSONObject

/**
 * Stand-in for the platform's device attestation (a Play services call that can't run here): it
 * answers as the platform does, with a JWS statement for the server's nonce, but unsigned
 * ("alg": "none") and with the device's integrity not vouched for.
 */
object DeviceAttestation {

    fun attest(context: Context, nonce: String): String {
        val header = JSONObject().put("alg", "none")
        val payload = JSONObject()
            .put("nonce", nonce)
            .put("timestampMs", System.currentTimeMillis())
            .put("apkPackageName", context.packageName)
            .put("basicIntegrity", false)
            .put("ctsProfileMatch", false)
            .put("evaluationType", "STAND_IN")
        return "${encode(header)}.${encode(payload)}."
    }

    private fun encode(json: JSONObject) =
        Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
