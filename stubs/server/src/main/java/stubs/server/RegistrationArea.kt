package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Registration of new accounts: a mobile number held by an account (a profile's number or one given at
 * an earlier registration) can't open another; a new registration gets an id and a token for its code.
 */
class RegistrationArea(private val server: StubServer) : Area {

    /** Registrations by id: first name, last name, mobile number, device. */
    val registrations = ConcurrentHashMap<String, List<String>>()

    private fun inUse(mobile: String) =
        server.area<ProfileArea>().profiles.values.any { it.mobile == mobile } || registrations.values.any { it[2] == mobile }

    override fun register(routes: Routes) {
        routes.get("api/profile/v1/registrations/check") { call ->
            val inUse = inUse(call.query["mobile"].orEmpty())
            Reply.json(mapOf("result" to inUse, "code" to if (inUse) "IN_USE" else "FREE", "message" to ""))
        }
        routes.post("api/profile/v1/registrations") { call ->
            val body = call.json().asJsonObject
            val (first, last, mobile) = listOf("firstName", "lastName", "contactValue").map { body.get(it)?.takeIf { v -> !v.isJsonNull }?.asString.orEmpty() }
            if (first.isBlank() || last.isBlank()) throw HttpError(400, "ESIA-039801", "Укажите имя и фамилию")
            if (inUse(mobile)) throw HttpError(409, "ESIA-039812", "The number belongs to another account")
            val id = UUID.randomUUID().toString()
            registrations[id] = listOf(first, last, mobile, body.get("instanceId")?.asString.orEmpty())
            Reply.json(mapOf("requestId" to id, "tokenForRegistration" to UUID.randomUUID().toString()))
        }
    }
}
