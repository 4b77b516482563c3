package stubs.server

import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Sign-in (the identity provider's token endpoint and the portal's auth provider): a sign step
 * hands out a one-time state with its secret; the token endpoint takes that state with a
 * password, a QR id or a fat code and issues tokens; saveToken turns the access token into the
 * portal session ([Sessions.signIn]). Accounts and QR ids live here; [addUser] and [issueQr]
 * set them up (the web page that shows the QR is not part of the app). A QR id is good for one
 * sign-in within its lifetime: an expired one is refused with ESIA-007034.
 */
class AuthArea(private val server: StubServer) : Area {

    class User(val id: Long, val login: String, val password: String)

    private class Sign(val secret: String, val time: String)

    private val users = ConcurrentHashMap<String, User>()
    private val signs = ConcurrentHashMap<String, Sign>()
    private val qrIds = ConcurrentHashMap<String, Pair<Long, Long>>()
    private val fatCodes = ConcurrentHashMap<String, Long>()
    private val tokens = ConcurrentHashMap<String, Long>()

    fun addUser(login: String, password: String): User =
        User(users.size + 1000L, login, password).also { users[login] = it }

    /** Sets a new sign-in password for [userId] when [current] is his password now; false otherwise. */
    fun changePassword(userId: Long, current: String, new: String): Boolean =
        users.values.firstOrNull { it.id == userId && it.password == current }
            ?.let { users[it.login] = User(it.id, it.login, new); true } ?: false

    /** A QR id as the web login page shows it, waiting for user's app to scan it for [lifetimeMillis]. */
    fun issueQr(user: User, lifetimeMillis: Long = QR_LIFETIME): String =
        UUID.randomUUID().toString().also { qrIds[it] = user.id to System.currentTimeMillis() + lifetimeMillis }

    override fun register(routes: Routes) {
        routes.post("auth-provider/mobile/sign") { _ ->
            val state = UUID.randomUUID().toString()
            val sign = Sign(UUID.randomUUID().toString(), System.currentTimeMillis().toString())
            signs[state] = sign
            Reply.json(mapOf("secret" to sign.secret, "time" to sign.time, "stateMarker" to state))
        }
        routes.post("aas/oauth2/te") { call -> Reply.json(tokens(form(call.body))) }
        routes.post("auth-provider/mobile/saveToken") { call ->
            val body = call.json().asJsonObject
            val userId = tokens[body.get("accessToken")?.asString]
                ?: throw HttpError(401, "ESIA-007004", "Unknown access token")
            val sessionToken = server.sessions.signIn(call, userId)
            Reply.json(mapOf("sessionId" to call.session.id, "accessToken" to sessionToken))
                .cookie(Sessions.ACCESS_TOKEN_COOKIE, sessionToken)
        }
    }

    // The state must come from a sign step and carry its secret; each state serves one grant
    private fun tokens(form: Map<String, String>): Map<String, Any> {
        val state = form["state"].orEmpty()
        val sign = signs.remove(state) ?: throw HttpError(400, "ESIA-007014", "Unknown state")
        if (sign.secret != form["client_secret"] || sign.time != form["timestamp"]) {
            throw HttpError(400, "ESIA-007013", "Client secret does not match")
        }
        val userId = when (form["grant_type"]) {
            "password" -> users[form["username"]]?.takeIf { it.password == form["password"] }?.id
                ?: throw HttpError(401, "ESIA-007033", "ESIA-007033: Wrong login or password")
            "qr" -> qrIds.remove(form["qr_id"])?.let { (user, expiresAt) ->
                user.takeIf { System.currentTimeMillis() < expiresAt } ?: throw HttpError(401, "ESIA-007034", "ESIA-007034: QR code has expired")
            } ?: throw HttpError(401, "ESIA-007053", "QR code is unknown or used")
            "fat_code" -> fatCodes.remove(form["fat_code"]) ?: throw HttpError(401, "ESIA-007008", "Unknown code")
            else -> throw HttpError(400, "ESIA-007001", "Unsupported grant")
        }
        val accessToken = UUID.randomUUID().toString()
        tokens[accessToken] = userId
        return mapOf(
            "id_token" to UUID.randomUUID().toString(),
            "access_token" to accessToken,
            "expires_in" to 3600,
            "state" to state,
            "token_type" to "Bearer",
            "refresh_token" to UUID.randomUUID().toString(),
            "oid" to userId.toString()
        )
    }

    private fun form(body: String): Map<String, String> = body.split('&').filter { it.isNotEmpty() }.associate {
        val pair = it.split('=', limit = 2)
        URLDecoder.decode(pair[0], "UTF-8") to URLDecoder.decode(pair.getOrElse(1) { "" }, "UTF-8")
    }

    /** The web sign-in page's one-time code for a login and password, or null when they don't match. */
    fun issueFatCode(login: String, password: String): String? =
        users[login]?.takeIf { it.password == password }?.let { user -> UUID.randomUUID().toString().also { fatCodes[it] = user.id } }

    /** A new password set by the recovery flow. */
    fun setPassword(login: String, password: String) {
        users[login]?.let { users[login] = User(it.id, login, password) }
    }

    private companion object {
        const val QR_LIFETIME = 5 * 60 * 1000L
    }
}
