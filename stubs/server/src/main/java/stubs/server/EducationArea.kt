package stubs.server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The user's education, by user id: his consents to the departments' data ([Education.consents]:
 * "educational_doc", "ege_result"), the education documents and EGE results the departments hold
 * for him ([Education.registry], [Education.egeRegistry]) and what he has received of them. A
 * request sent is answered on the second check after it: the held data is received (with an error
 * when the department holds none); a cancelled request is gone. A user may only reach his own data.
 */
class EducationArea(private val server: StubServer) : Area {

    class Request(val id: String) {
        var seen = false
    }

    class Education {
        val consents = mutableSetOf<String>()
        /** Documents as the app reads them (eduLevel, fullOrgName, serie, number ...). */
        val registry = mutableListOf<Map<String, Any?>>()
        /** Results by year as the app reads them (year, resultList of subject and mark). */
        val egeRegistry = mutableListOf<Map<String, Any?>>()
        var docs: Map<String, Any?>? = null
        var ege: Map<String, Any?>? = null
        var docRequest: Request? = null
        var egeRequest: Request? = null
    }

    private val nextId = AtomicLong(1)
    val educations = ConcurrentHashMap<String, Education>()

    fun of(userId: String): Education = educations.getOrPut(userId) { Education() }

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/users/{userId}/education/consents") { call ->
            val consents = synchronized(education(call)) { education(call).consents.map { mapOf("sysname" to it) } }
            Reply.json(mapOf("stateFacts" to emptyList<String>(), "size" to consents.size, "elements" to consents))
        }
        routes.get("api/lk/v1/users/{userId}/education/docs") { call -> education(call).docs?.let { Reply.json(it) } ?: Reply.noContent() }
        routes.get("api/lk/v1/users/{userId}/education/docs/request") { call ->
            val education = education(call)
            synchronized(education) {
                check(education, education.docRequest) { education.docRequest = null; education.docs = answer(education.docs, "getDocumentsResponse",
                    mapOf("result" to 0, "documents" to education.registry.toList()), education.registry.isEmpty()) }
            }
        }
        routes.post("api/lk/v1/users/{userId}/education/docs/request") { call ->
            val education = education(call)
            val request = synchronized(education) { education.docRequest ?: Request(nextId.getAndIncrement().toString()).also { education.docRequest = it } }
            Reply.json(mapOf("oid" to call.pathParams["userId"], "requestId" to request.id))
        }
        routes.delete("api/lk/v1/users/{userId}/education/docs/{id}") { call ->
            val education = education(call)
            synchronized(education) {
                val docs = education.docs ?: throw HttpError(404, "404", "No documents")
                @Suppress("UNCHECKED_CAST") val response = docs["getDocumentsResponse"] as Map<String, Any?>
                @Suppress("UNCHECKED_CAST") val documents = response["documents"] as List<Map<String, Any?>>
                if (documents.none { it["id"] == call.pathParams["id"] }) throw HttpError(404, "404", "No document")
                education.docs = docs + ("getDocumentsResponse" to response + ("documents" to documents.filter { it["id"] != call.pathParams["id"] }))
            }
            Reply.noContent()
        }
        routes.get("api/lk/v1/users/{userId}/education/ege") { call -> education(call).ege?.let { Reply.json(it) } ?: Reply.noContent() }
        routes.get("api/lk/v1/users/{userId}/education/ege/request") { call ->
            val education = education(call)
            synchronized(education) {
                check(education, education.egeRequest) {
                    education.egeRequest = null
                    education.ege = answer(education.ege, "getEge", education.egeRegistry.toList(), education.egeRegistry.isEmpty())
                }
            }
        }
        routes.post("api/lk/v1/users/{userId}/education/ege/request") { call ->
            val education = education(call)
            val request = synchronized(education) { education.egeRequest ?: Request(nextId.getAndIncrement().toString()).also { education.egeRequest = it } }
            Reply.json(mapOf("oid" to call.pathParams["userId"], "requestId" to request.id))
        }
        routes.delete("api/lk/v1/users/{userId}/education/ege/{year}") { call ->
            val education = education(call)
            synchronized(education) {
                val ege = education.ege ?: throw HttpError(404, "404", "No results")
                @Suppress("UNCHECKED_CAST") val years = ege["getEge"] as List<Map<String, Any?>>
                education.ege = ege + ("getEge" to years.filter { it["year"].toString() != call.pathParams["year"] })
            }
            Reply.noContent()
        }
        routes.delete("api/lk/v1/education/requests/{requestId}") { call ->
            val education = educations[server.sessions.requireUser(call).userId.toString()] ?: throw HttpError(404, "404", "No request")
            synchronized(education) {
                val id = call.pathParams["requestId"]
                when (id) {
                    education.docRequest?.id -> education.docRequest = null
                    education.egeRequest?.id -> education.egeRequest = null
                    else -> throw HttpError(404, "404", "No request")
                }
            }
            Reply.noContent()
        }
    }

    /** The request in work: seen once it is told, answered ([answer]) on the next check; none left is an empty answer. */
    private fun check(education: Education, request: Request?, answer: () -> Unit): Reply = when {
        request == null -> Reply.noContent()
        !request.seen -> { request.seen = true; Reply.json(mapOf("requestId" to request.id)) }
        else -> { answer(); Reply.noContent() }
    }

    /** The department's answer: the data held, or the data received before with an error when it holds none. */
    private fun answer(received: Map<String, Any?>?, key: String, held: Any, none: Boolean): Map<String, Any?> {
        val now = System.currentTimeMillis()
        return if (none) (received ?: emptyMap()) + mapOf("error" to "NOT_FOUND", "errorUpdatedOn" to now)
        else mapOf("id" to nextId.getAndIncrement().toString(), "updatedOn" to now, "receiptDocDate" to now, key to held, "errorUpdatedOn" to 0L)
    }

    private fun education(call: Call): Education {
        val session = server.sessions.requireUser(call)
        val userId = call.pathParams.getValue("userId")
        if (session.userId.toString() != userId) throw HttpError(403, "403", "Not your profile")
        return of(userId)
    }
}
