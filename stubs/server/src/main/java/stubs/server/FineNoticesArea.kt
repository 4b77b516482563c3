package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * How notices of traffic fines reach each user: by e-mail ("EMAIL"), by e-mail and on paper
 * ("EMAIL_AND_PAPER") or on paper only ("PAPER", as long as he chose nothing else).
 */
class FineNoticesArea(private val server: StubServer) : Area {

    val delivery = ConcurrentHashMap<Long, String>()

    override fun register(routes: Routes) {
        routes.put("api/lk/v1/fines/delivery") { call ->
            val status = call.json().asJsonObject.get("status")?.takeIf { !it.isJsonNull }?.asString
            if (status !in setOf("EMAIL", "EMAIL_AND_PAPER", "PAPER")) throw HttpError(400, "400", "Unknown delivery: $status")
            delivery[server.sessions.requireUser(call).userId!!] = status!!
            Reply.json(emptyMap<String, Any>())
        }
    }
}
