package ru.obvera.epgunetwork.interceptors

import okhttp3.Cookie
import okhttp3.Interceptor
import okhttp3.Response
import ru.obvera.epgunetwork.consts.ACCESS_TOKEN_COOKIE_NAME
import ru.obvera.epgunetwork.consts.AUTHORIZATION_HEADER_NAME
import ru.obvera.epgunetwork.consts.COOKIE_HEADER_NAME
import ru.obvera.epgunetwork.consts.SESSION_ID_COOKIE_NAME
import ru.obvera.epgunetwork.consts.SET_COOKIE_HEADER_NAME
import ru.obvera.epgunetwork.consts.USER_REGION
import ru.obvera.prefs.network.session.Session

/**
 * Carries the session: each request gets the session cookies (the server's session id, the access
 * token, the chosen region and whatever else the server set) after any cookie the caller put
 * there itself, and the access token as a Bearer header; each answer's Set-Cookie headers are
 * written back to the session.
 */
class SessionInterceptor(private val session: Session) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val cookies = session.cookies().toMutableMap()
        session.sessionId.takeIf { it.isNotEmpty() }?.let { cookies[SESSION_ID_COOKIE_NAME] = it }
        session.accessToken.takeIf { it.isNotEmpty() }?.let { cookies[ACCESS_TOKEN_COOKIE_NAME] = it }
        session.userSelectedRegion().takeIf { it.isNotEmpty() }?.let { cookies[USER_REGION] = it }

        val builder = request.newBuilder()
        if (cookies.isNotEmpty()) {
            val own = cookies.entries.joinToString("; ") { "${it.key}=${it.value}" }
            builder.header(COOKIE_HEADER_NAME, listOfNotNull(request.header(COOKIE_HEADER_NAME), own).joinToString("; "))
        }
        if (session.accessToken.isNotEmpty() && request.header(AUTHORIZATION_HEADER_NAME) == null) {
            builder.header(AUTHORIZATION_HEADER_NAME, "Bearer ${session.accessToken}")
        }

        val response = chain.proceed(builder.build())
        val received = response.headers(SET_COOKIE_HEADER_NAME).mapNotNull { Cookie.parse(request.url, it) }
        val others = mutableMapOf<String, String>()
        received.forEach { cookie ->
            when (cookie.name) {
                SESSION_ID_COOKIE_NAME -> session.sessionId = cookie.value
                ACCESS_TOKEN_COOKIE_NAME -> session.accessToken = cookie.value
                else -> others[cookie.name] = cookie.value
            }
        }
        if (others.isNotEmpty()) session.setCookies(session.cookies() + others)
        return response
    }
}
