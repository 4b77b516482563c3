package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * The sign-in settings of each user (a code by SMS "otp", sign-in by e-signature "dsLoginAllowed", the security
 * question with its answer), changed only with the user's password, and the channels through which sign-ins are
 * reported to him.
 */
class SignInSettingsArea(private val server: StubServer) : Area {

    /** Each user's settings by type ("otp", "dsLoginAllowed", "question", "answer"). */
    val settings = ConcurrentHashMap<Long, MutableMap<String, String>>()
    /** Each user's report channels: type to (on, contact). */
    val channels = ConcurrentHashMap<Long, MutableMap<String, Pair<Boolean, String>>>()

    fun settings(userId: Long): MutableMap<String, String> =
        settings.getOrPut(userId) { ConcurrentHashMap(mapOf("otp" to "false", "dsLoginAllowed" to "false")) }

    override fun register(routes: Routes) {
        routes.get("api/profile/v1/persons/{userId}/settings") { call ->
            val shown = settings(user(call)).filterKeys { it != "answer" }
            Reply.json(mapOf("stateFacts" to listOf("EntityRoot"), "elements" to shown.map { (type, value) -> mapOf("type" to type, "value" to value) }))
        }
        routes.put("api/profile/v1/persons/{userId}/settings") { call -> Reply.json(save(call, create = false)) }
        routes.post("api/profile/v1/persons/{userId}/settings") { call -> Reply.json(save(call, create = true)) }
        routes.get("api/lk/v1/users/{userId}/events/settings") { call ->
            val own = channels[user(call)].orEmpty()
            Reply.json(mapOf("stateFacts" to listOf("EntityRoot"), "events" to listOf(mapOf("type" to "Notification.Event.LOGIN", "value" to true)),
                "channels" to own.map { (type, channel) -> mapOf("type" to type, "value" to channel.first, "contact" to channel.second) }))
        }
        routes.put("api/lk/v1/users/{userId}/events/settings") { call ->
            val own = channels.getOrPut(user(call)) { ConcurrentHashMap() }
            call.json().asJsonObject.getAsJsonArray("channels").map { it.asJsonObject }.forEach {
                own[it.get("type").asString] = it.get("value").asBoolean to (it.get("contact")?.takeIf { c -> !c.isJsonNull }?.asString ?: "")
            }
            Reply.json(emptyMap<String, Any>())
        }
    }

    private fun save(call: Call, create: Boolean): Map<String, Any> {
        val userId = user(call)
        val body = call.json().asJsonObject
        val password = body.get("password")?.takeIf { !it.isJsonNull }?.asString.orEmpty()
        // The password is checked by setting it to itself: true only when it is the user's password now.
        if (!server.area<AuthArea>().changePassword(userId, password, password)) throw HttpError(400, "ESIA-006004", "Wrong password")
        val own = settings(userId)
        if (create && own.containsKey("question")) throw HttpError(409, "409", "The security question is set already")
        body.getAsJsonArray("elements").map { it.asJsonObject }.forEach { own[it.get("type").asString] = it.get("value").asString }
        return emptyMap()
    }

    private fun user(call: Call): Long {
        val userId = server.sessions.requireUser(call).userId!!
        if (call.pathParams["userId"] != userId.toString()) throw HttpError(403, "403", "Not your profile")
        return userId
    }
}
