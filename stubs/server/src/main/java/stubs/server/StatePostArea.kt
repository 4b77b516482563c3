package stubs.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Who may send the user official e-mail: the organizations of the region, each subscribed or not
 * (one that denies subscriptions can't be subscribed), and the postal addresses that the post
 * ("PR") delivers paper letters to.
 */
class StatePostArea(private val server: StubServer) : Area {

    class Mailbox {
        /** Organization code -> (name, status); insertion order is the list order. */
        val organizations = LinkedHashMap<String, Pair<String, String>>()
        @Volatile var addresses: List<Map<String, Any?>> = emptyList()
    }

    private val mailboxes = ConcurrentHashMap<Long, Mailbox>()

    /** The user's senders: [organizations] as code to (name, status). */
    fun mailbox(userId: Long, organizations: Map<String, Pair<String, String>> = emptyMap()): Mailbox =
        mailboxes.getOrPut(userId) { Mailbox() }.also { it.organizations.putAll(organizations) }

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/subscriptions") { call ->
            val box = box(call)
            Reply.json(mapOf("items" to box.organizations.map { (code, org) -> mapOf("code" to code, "name" to org.first, "status" to org.second) },
                "pageStart" to 0, "pageSize" to box.organizations.size, "totalCount" to box.organizations.size,
                "hint" to mapOf("available" to true, "url" to "${server.baseUrl}help/statepost", "disclaimer" to DISCLAIMER)))
        }
        routes.get("api/lk/v1/subscriptions/user") { call ->
            val items = box(call).organizations.map { (code, org) -> mapOf("code" to code, "status" to org.second) }
            Reply.json(mapOf("items" to items, "pageStart" to 1, "pageSize" to items.size, "totalCount" to items.size))
        }
        routes.post("api/lk/v1/subscriptions/{code}") { call -> Reply.json(change(call, call.pathParams.getValue("code"), "SUBSCRIBED")) }
        routes.delete("api/lk/v1/subscriptions/{code}") { call -> Reply.json(change(call, call.pathParams.getValue("code"), "UNSUBSCRIBED")) }
        routes.put("api/lk/v1/statepost/{code}") { call ->
            Reply.json(change(call, call.pathParams.getValue("code"), status(call.json().asJsonObject)))
        }
        routes.get("api/lk/v1/statepost") { call ->
            val box = box(call)
            Reply.json(mapOf("status" to box.organizations[POST]?.second, "addresses" to box.addresses))
        }
        routes.put("api/lk/v1/statepost") { call ->
            val body = call.json().asJsonObject
            val box = box(call)
            // Without a status only the addresses change (the other senders' address list).
            if (body.has("status") && !body.get("status").isJsonNull) change(call, POST, status(body))
            box.addresses = body.getAsJsonArray("addresses")?.map { address ->
                address.asJsonObject.entrySet().filter { !it.value.isJsonNull }.associate { (key, value) -> key to value.asString }
            }.orEmpty()
            Reply.json(emptyMap<String, Any>())
        }
    }

    private fun box(call: Call) = mailbox(server.sessions.requireUser(call).userId!!)

    private fun status(body: JsonObject) = body.get("status")?.takeIf { !it.isJsonNull }?.asString ?: throw HttpError(400, "400", "A status is expected")

    private fun change(call: Call, code: String, status: String): Map<String, Any> {
        val box = box(call)
        val (name, current) = box.organizations[code] ?: throw HttpError(410, "NO_ELEMENT", "No such organization: $code")
        if (current == "DENY_SUBSCRIPTION" && status == "SUBSCRIBED") throw HttpError(409, "SUBSCRIPTION_DENIED", "$name не принимает подписку")
        box.organizations[code] = name to status
        return emptyMap()
    }

    companion object {
        const val POST = "PR"
        /** What the list's hint tells of the senders: only the organizations listed send letters here. */
        const val DISCLAIMER = "Письма присылают только организации из списка; остальные — на адрес, выбранный в «Других отправителях»."
    }
}
