package stubs.server

import java.time.LocalDate
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * Benefits and social payments of each signed-in user (SSM): whether the user lets the app show
 * them, the statement read so far, and the request that searches for a newer one. A request started
 * stays active until it is cancelled or the statement is read again, which completes it: the
 * statement then holds the user's SNILS and is dated the day it was formed, until the user removes it.
 */
class BenefitsArea(private val server: StubServer) : Area {

    class Benefits {
        @Volatile var permitted = true
        @Volatile var requestId: Long? = null
        @Volatile var formed: String? = null
    }

    private val nextRequest = AtomicLong(1)

    /** Benefits by user id. */
    val benefits = ConcurrentHashMap<String, Benefits>()

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/ssm/permission") { call -> Reply.json(of(call).permitted) }
        routes.get("api/lk/v1/ssm/requests/active") { call -> Reply.json(active(call, of(call))) }
        routes.post("api/lk/v1/ssm/requests") { call ->
            val benefits = of(call)
            if (benefits.requestId == null) benefits.requestId = nextRequest.getAndIncrement()
            Reply.json(active(call, benefits))
        }
        routes.delete("api/lk/v1/ssm/requests/{requestId}") { call ->
            val benefits = of(call)
            if (benefits.requestId?.toString() != call.pathParams["requestId"]) throw HttpError(404, "404", "No such request")
            benefits.requestId = null
            Reply.noContent()
        }
        // Removing the statement leaves the user with none until one is requested again.
        routes.delete("api/lk/v1/ssm/data") { call ->
            of(call).formed = null
            Reply.noContent()
        }
        // Reading the statement completes the active request.
        routes.get("api/lk/v1/ssm/data") { call ->
            val benefits = of(call)
            if (benefits.requestId != null) {
                benefits.requestId = null
                benefits.formed = LocalDate.now().toString()
            }
            val userId = server.sessions.requireUser(call).userId.toString()
            val snils = server.area<DocumentsArea>().documents[userId]?.values
                ?.firstOrNull { it["type"]?.asString == "SNILS" }?.get("number")?.asString
            Reply.json(mapOf("oid" to userId, "formationDateISO8601" to benefits.formed,
                "statementData" to benefits.formed?.let { mapOf("snils" to snils, "assignments" to emptyList<Any>()) }))
        }
    }

    private fun of(call: Call) = benefits.getOrPut(server.sessions.requireUser(call).userId.toString()) { Benefits() }

    private fun active(call: Call, benefits: Benefits) =
        mapOf("oid" to benefits.requestId?.let { server.sessions.requireUser(call).userId.toString() }, "requestId" to benefits.requestId?.toString())
}
