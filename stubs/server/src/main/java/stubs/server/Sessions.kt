package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * The session and cookie flow: every caller without a known "sp_session" cookie gets a new
 * session and the cookie; signing in ([signIn], called by the sign-in area) gives the session an
 * access token, which later calls bring back as the "acc_t" cookie or an "Authorization: Bearer"
 * header. [requireUser] answers 401 for calls without a valid one.
 */
class Sessions {

    class Session(val id: String) {
        @Volatile var userId: Long? = null
        @Volatile var accessToken: String? = null
        /** A token that names the user to other services (the "u" cookie). */
        @Volatile var userToken: String? = null
    }

    private val byId = ConcurrentHashMap<String, Session>()
    private val byToken = ConcurrentHashMap<String, Session>()

    /** Finds or starts the call's session; returns true when it is new (the cookie must be set). */
    fun open(call: Call): Boolean {
        val known = call.cookies[SESSION_COOKIE]?.let { byId[it] }
        call.session = known ?: Session(UUID.randomUUID().toString()).also { byId[it.id] = it }
        return known == null
    }

    /** Signs the call's session in as userId and returns the access token issued for it. */
    fun signIn(call: Call, userId: Long): String {
        val session = call.session
        session.accessToken?.let { byToken.remove(it) }
        val token = UUID.randomUUID().toString()
        session.userId = userId
        session.accessToken = token
        session.userToken = UUID.nameUUIDFromBytes("user-$userId".toByteArray()).toString()
        byToken[token] = session
        return token
    }

    fun signOut(call: Call) {
        userOf(call)?.let { session ->
            session.accessToken?.let { byToken.remove(it) }
            session.accessToken = null
            session.userId = null
        }
    }

    /** The signed-in session that the call's access token belongs to, if any. */
    fun userOf(call: Call): Session? {
        val token = call.cookies[ACCESS_TOKEN_COOKIE]
            ?: call.headers["authorization"]?.removePrefix("Bearer ")?.trim()
        return token?.let { byToken[it] }
    }

    fun requireUser(call: Call): Session =
        userOf(call) ?: throw HttpError(401, "401", "Not authorized")

    /** Sessions seen so far, by their "sp_session" id. */
    fun get(id: String): Session? = byId[id]

    companion object {
        const val SESSION_COOKIE = "sp_session"
        const val ACCESS_TOKEN_COOKIE = "acc_t"
        const val USER_TOKEN_COOKIE = "u"
    }
}
