package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The account settings of the profile: the mobile number (a new one is kept unverified until its
 * code comes back), the password and its rules, the history of account events and the data
 * permissions given to partner systems through side sign-in (a revoked one is gone).
 */
class ProfileSettingsArea(private val server: StubServer) : Area {

    class Event(val time: LocalDateTime, val type: String, val entityName: String? = null)

    /** Account events by user id, oldest first. */
    val events = ConcurrentHashMap<Long, MutableList<Event>>()

    private val rules = listOf(
        mapOf("type" to "A", "regexp" to ".{8,}", "description" to "Не менее 8 символов"),
        mapOf("type" to "A", "regexp" to ".*[0-9].*", "description" to "Хотя бы одна цифра"),
        mapOf("type" to "A", "regexp" to ".*[a-zа-яё].*", "description" to "Хотя бы одна строчная буква"),
        mapOf("type" to "A", "regexp" to ".*[A-ZА-ЯЁ].*", "description" to "Хотя бы одна заглавная буква"),
        mapOf("type" to "F", "regexp" to "\\s", "description" to "Без пробелов")
    )

    override fun register(routes: Routes) {
        routes.get("api/profile/v1/contacts/check") { call ->
            server.sessions.requireUser(call)
            val value = call.param("value")
            val owner = server.area<ProfileArea>().profiles.values.firstOrNull {
                it.mobile == value && it.mobileVerified && it.userId != call.session.userId.toString()
            }
            Reply.json(mapOf("state" to (owner != null), "verifiedOn" to owner?.let { System.currentTimeMillis() }))
        }
        routes.post("api/profile/v1/persons/{userId}/contacts") { call -> Reply.json(setMobile(call)) }
        routes.put("api/profile/v1/persons/{userId}/contacts/{id}") { call -> Reply.json(setMobile(call)) }
        routes.get("api/profile/v1/persons/{userId}/events") { call ->
            val userId = user(call)
            val from = call.query["from"].orEmpty().takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DAY) }
            val to = call.query["to"].orEmpty().takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DAY) }
            val found = events[userId].orEmpty().reversed().filter { event ->
                val day = event.time.toLocalDate()
                (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
            }
            val page = call.param("page").toInt()
            val size = call.param("pageSize").toInt()
            val elements = found.drop((page - 1) * size).take(size).map {
                mapOf("time" to it.time.format(TIME), "type" to it.type, "entityName" to it.entityName,
                    "system" to "Android", "terminal" to "UNKNOWN", "clientIp" to "127.0.0.1")
            }
            Reply.json(mapOf("size" to elements.size, "totalSize" to found.size, "elements" to elements))
        }
        routes.get("api/profile/v1/persons/{userId}/permissions") { call ->
            val userId = user(call)
            val sideAuth = server.area<SideAuthArea>()
            val elements = sideAuth.grants.entries.filter { it.key.startsWith("$userId:") }.sortedBy { it.key }.map { (key, scopes) ->
                val client = sideAuth.clients.first { it.id == key.substringAfter(':') }
                mapOf("id" to permissionId(key), "systemId" to sideAuth.clients.indexOf(client), "system" to client.name,
                    "removable" to true, "scopes" to scopes.sorted().map { mapOf("scope" to it, "name" to it) })
            }
            Reply.json(mapOf("size" to elements.size, "elements" to elements))
        }
        routes.delete("api/profile/v1/persons/{userId}/permissions/{id}") { call ->
            val userId = user(call)
            val sideAuth = server.area<SideAuthArea>()
            val key = sideAuth.grants.keys.firstOrNull { it.startsWith("$userId:") && permissionId(it).toString() == call.pathParams["id"] }
                ?: throw HttpError(404, "404", "No such permission")
            sideAuth.grants.remove(key)
            log(userId, "PERMISSION_REVOKE", key.substringAfter(':'))
            Reply.noContent()
        }
        routes.get("api/profile/v1/password/rules") { _ -> Reply.json(rules) }
        routes.post("api/profile/v1/password/generate") { _ ->
            val letters = "abcdefghijkmnpqrstuvwxyz"
            val random = java.security.SecureRandom()
            val pwd = (0 until 4).map { letters[random.nextInt(letters.length)] }.joinToString("") +
                (0 until 4).map { letters.uppercase()[random.nextInt(letters.length)] }.joinToString("") +
                (0 until 4).map { random.nextInt(10) }.joinToString("")
            Reply.json(mapOf("pwd" to pwd))
        }
        routes.put("api/profile/v1/persons/{userId}/password") { call ->
            val userId = user(call)
            val body = call.json().asJsonObject
            val current = body.get("password").asString
            val new = body.getAsJsonArray("elements").map { it.asJsonObject }.first { it.get("type").asString == "password" }.get("value").asString
            if (rules.any { rule -> val regex = Regex(rule.getValue("regexp")); if (rule["type"] == "A") !regex.matches(new) else regex.containsMatchIn(new) }) {
                throw HttpError(400, "ESIA-030306", "The new password breaks the rules")
            }
            if (!server.area<AuthArea>().changePassword(userId, current, new)) throw HttpError(400, "ESIA-006004", "Wrong password")
            log(userId, "PASSWORD_CHANGE")
            Reply.noContent()
        }
    }

    /** Records an account event of [userId] now. */
    fun log(userId: Long, type: String, entityName: String? = null) {
        events.getOrPut(userId) { CopyOnWriteArrayList() } += Event(LocalDateTime.now(), type, entityName)
    }

    private fun setMobile(call: Call): JsonObject {
        val userId = user(call)
        val body = call.json().asJsonObject
        val profile = server.area<ProfileArea>().profiles.getOrPut(userId.toString()) { ProfileArea.Profile(userId.toString()) }
        profile.mobile = body.get("value").asString
        profile.mobileVerified = false
        log(userId, "MOBILE_CHANGE")
        return JsonObject().apply {
            addProperty("id", 1); addProperty("type", "MBT"); addProperty("value", profile.mobile); addProperty("vrfStu", "NOT_VERIFIED")
        }
    }

    /** The signed-in user, who must be the one the path names. */
    private fun user(call: Call): Long {
        val userId = server.sessions.requireUser(call).userId!!
        call.pathParams["userId"]?.let { if (it != userId.toString()) throw HttpError(403, "403", "Not your profile") }
        return userId
    }

    private fun permissionId(key: String) = key.hashCode().toLong() and 0xFFFFFFFL

    private companion object {
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }
}
