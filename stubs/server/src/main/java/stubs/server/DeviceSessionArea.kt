package stubs.server

import java.util.Base64
import java.util.concurrent.ConcurrentHashMap

/**
 * What the PIN screen asks after unlocking: a fresh portal session for the stored user and token
 * (auth-provider/mobile/v2/createSession; the token comes Base64-encoded) and the trusted-device
 * check of the identity provider (trm/ping, then trm/attachEnt for an unknown device).
 */
class DeviceSessionArea(private val server: StubServer) : Area {

    private val devices = ConcurrentHashMap.newKeySet<String>()

    override fun register(routes: Routes) {
        routes.post("auth-provider/mobile/v2/createSession") { call ->
            val body = call.json().asJsonObject
            val token = String(Base64.getDecoder().decode(body.get("accessToken")?.asString.orEmpty()))
            val userId = body.get("userId")?.asString
            val known = server.sessions.userOf(
                Call("POST", call.path, emptyMap(), mapOf("authorization" to "Bearer $token"), emptyMap(), "")
            )
            val id = known?.userId?.takeIf { it.toString() == userId }
                ?: throw HttpError(401, "ESIA-007004", "The session has ended")
            val sessionToken = server.sessions.signIn(call, id)
            Reply.json(mapOf("sessionId" to call.session.id, "accessToken" to sessionToken))
                .cookie(Sessions.ACCESS_TOKEN_COOKIE, sessionToken)
        }
        routes.get("esia-rs/api/public/v1/trm/ping") { call ->
            if (call.param("deviceId") in devices) Reply.json(emptyMap<String, Any>())
            else throw HttpError(404, "ESIA-009001", "Unknown device")
        }
        routes.post("esia-rs/api/public/v1/trm/attachEnt") { call ->
            server.sessions.requireUser(call)
            devices += call.json().asJsonObject.get("deviceId").asString
            Reply.json(emptyMap<String, Any>())
        }
    }
}
