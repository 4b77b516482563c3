package stubs.server

import com.google.gson.JsonObject
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * The documents in each signed-in user's profile, by type (RF_PASSPORT, MARRIED_CERT, ...): a
 * document saved reads back with its new id, one changed stays changed, one deleted is gone.
 * A user may only reach his own documents and his children's.
 */
class DocumentsArea(private val server: StubServer) : Area {

    private val nextId = AtomicInteger(1)

    /** Documents by user id, then by document id. */
    val documents = ConcurrentHashMap<String, ConcurrentHashMap<String, JsonObject>>()

    /** Children's data (SNILS, INN, names, documents) by user id, then by child id. */
    val kids = ConcurrentHashMap<String, ConcurrentHashMap<String, JsonObject>>()

    override fun register(routes: Routes) {
        routes.get("api/profile/v1/persons/{userId}/docs/{type}") { call ->
            val found = docs(call).values.filter { it["type"]?.asString == call.pathParams["type"] }.sortedBy { it["id"].asString.toInt() }
            Reply.json(mapOf("elements" to found, "size" to found.size))
        }
        routes.get("api/profile/v1/persons/{userId}/docs/{type}/{id}") { call -> Reply.json(document(call)) }
        routes.post("api/profile/v1/persons/{userId}/docs/{type}") { call ->
            val id = nextId.getAndIncrement().toString()
            val document = body(call).apply { addProperty("id", id) }
            docs(call)[id] = document
            Reply.json(document)
        }
        routes.put("api/profile/v1/persons/{userId}/docs/{type}/{id}") { call ->
            val id = document(call)["id"].asString
            val document = body(call).apply { addProperty("id", id) }
            docs(call)[id] = document
            Reply.json(document)
        }
        // The account is raised to standard with the identity document it sends (saved as the user's document).
        routes.post("api/profile/v1/persons/{userId}/upgrade") { call ->
            val request = call.json().asJsonObject
            val saved = docs(call)
            request.getAsJsonObject("documents")?.getAsJsonArray("elements")?.forEach { element ->
                val document = element.asJsonObject
                val id = document["id"]?.asString?.takeIf { it.isNotEmpty() } ?: nextId.getAndIncrement().toString()
                saved[id] = document.apply { addProperty("id", id) }
            }
            // The SNILS sent along is the user's SNILS document from now on.
            request["snils"]?.asString?.let { snils ->
                val id = saved.values.firstOrNull { it["type"]?.asString == "SNILS" }?.get("id")?.asString ?: nextId.getAndIncrement().toString()
                saved[id] = JsonObject().apply { addProperty("id", id); addProperty("type", "SNILS"); addProperty("number", snils) }
            }
            server.area<ProfileArea>().profiles.getOrPut(call.pathParams.getValue("userId")) { ProfileArea.Profile(call.pathParams.getValue("userId")) }.apply {
                regCtxCfmSte = "PVD"
                // The personal data sent with the identity document are the user's from now on.
                fun field(name: String) = request[name]?.takeUnless { it.isJsonNull }?.asString
                field("lastName")?.let { lastName = it }
                field("firstName")?.let { firstName = it }
                field("middleName")?.let { middleName = it.ifEmpty { null } }
                field("gender")?.let { gender = it }
                field("birthDate")?.let { birthDate = it }
                field("birthPlace")?.let { birthPlace = it }
                field("citizenship")?.let { citizenship = it }
            }
            Reply.noContent()
        }
        // A SNILS is in use when another user holds it; the answer tells that account's level.
        routes.get("api/profile/v1/snils/{snils}/check") { call ->
            val session = server.sessions.requireUser(call)
            val holder = documents.entries.firstOrNull { (userId, docs) ->
                userId != session.userId.toString() &&
                    docs.values.any { it["type"]?.asString == "SNILS" && it["number"]?.asString == call.pathParams["snils"] }
            }?.key
            val level = holder?.let { server.area<ProfileArea>().profiles[it]?.regCtxCfmSte ?: "PS" }
            Reply.json(mapOf("code" to 0, "description" to when (level) {
                null -> "SNILS_NOT_USED"
                "PCD" -> "SNILS_TRUSTED"
                "PVD" -> "SNILS_STANDARD"
                else -> "SNILS_SIMPLE"
            }))
        }
        // The user's children, in the order of their ids.
        routes.get("api/profile/v1/persons/{userId}/kids") { call ->
            val found = docs(call, kids).values.sortedBy { it["id"].asString.toLongOrNull() ?: 0L }
            Reply.json(mapOf("stateFacts" to emptyList<String>(), "eTag" to call.pathParams.getValue("userId"), "hasSize" to true, "elements" to found))
        }
        // A new child gets the next id, and each of his documents one, and is kept as sent.
        routes.post("api/profile/v1/persons/{userId}/kids") { call ->
            val id = nextId.getAndIncrement().toString()
            val child = call.json().asJsonObject.apply { addProperty("id", id) }
            child.getAsJsonObject("documents")?.getAsJsonArray("elements")?.forEach { it.asJsonObject.addProperty("id", nextId.getAndIncrement().toString()) }
            docs(call, kids)[id] = child
            Reply.json(child)
        }
        // A child's data is kept as saved under his id and reads back as such.
        routes.put("api/profile/v1/persons/{userId}/kids/{childId}") { call ->
            val child = call.json().asJsonObject.apply { addProperty("id", call.pathParams.getValue("childId")) }
            docs(call, kids)[call.pathParams.getValue("childId")] = child
            Reply.json(child)
        }
        routes.get("api/profile/v1/persons/{userId}/kids/{childId}") { call ->
            Reply.json(docs(call, kids)[call.pathParams.getValue("childId")] ?: throw HttpError(404, "404", "No such child"))
        }
        // A child of the signed-in user is removed from his data.
        routes.delete("api/profile/v1/kids/{childId}") { call ->
            kids[server.sessions.requireUser(call).userId.toString()]?.remove(call.pathParams.getValue("childId"))
                ?: throw HttpError(404, "404", "No such child")
            Reply.noContent()
        }
        // The vehicle brands and each brand's models with their category, for the registration certificate editor.
        routes.get("api/profile/v1/persons/{userId}/vehicles/brands") { call ->
            docs(call)
            Reply.json(BRANDS.keys.map { (id, title) -> mapOf("id" to id, "title" to title) })
        }
        routes.get("api/profile/v1/persons/{userId}/vehicles/brands/{brandId}/models") { call ->
            docs(call)
            val brandId = call.pathParams.getValue("brandId")
            val models = BRANDS.entries.firstOrNull { it.key.first == brandId }?.value ?: throw HttpError(404, "404", "No such brand")
            Reply.json(models.mapIndexed { index, (title, category) ->
                mapOf("id" to "$brandId-${index + 1}", "title" to title, "category" to mapOf("id" to category, "title" to category, "category" to category))
            })
        }
        // A vehicle sent by the editor is the user's VEHICLE_CERT document (read back in the personal data's vehicles).
        routes.post("api/profile/v1/persons/{userId}/vehicles") { call -> Reply.json(vehicle(call, nextId.getAndIncrement().toString())) }
        routes.put("api/profile/v1/persons/{userId}/vehicles/{id}") { call ->
            val id = call.pathParams.getValue("id")
            if (docs(call)[id]?.get("type")?.asString != "VEHICLE_CERT") throw HttpError(404, "404", "No such vehicle")
            Reply.json(vehicle(call, id))
        }
        // A child's document is asked by the child's id in the path and is removed from his data.
        routes.delete("api/profile/v1/persons/{userId}/docs/{type}/{id}") { call ->
            val child = kids[server.sessions.requireUser(call).userId.toString()]?.get(call.pathParams.getValue("userId"))
            val elements = child?.getAsJsonObject("documents")?.getAsJsonArray("elements")
            if (elements == null) docs(call).remove(document(call)["id"].asString)
            else elements.remove(elements.firstOrNull { it.asJsonObject["id"]?.asString == call.pathParams["id"] && it.asJsonObject["type"]?.asString == call.pathParams["type"] }
                ?: throw HttpError(404, "404", "No such document"))
            Reply.noContent()
        }
    }

    /** The documents (or, from [of], the children) of the user named in the path, who must be the caller. */
    private fun docs(call: Call, of: ConcurrentHashMap<String, ConcurrentHashMap<String, JsonObject>> = documents): ConcurrentHashMap<String, JsonObject> {
        val session = server.sessions.requireUser(call)
        val userId = call.pathParams.getValue("userId")
        if (session.userId.toString() != userId) throw HttpError(403, "403", "Not your profile")
        return of.getOrPut(userId) { ConcurrentHashMap() }
    }

    private fun document(call: Call): JsonObject =
        docs(call)[call.pathParams.getValue("id")]?.takeIf { it["type"]?.asString == call.pathParams["type"] }
            ?: throw HttpError(404, "404", "No such document")

    /** The vehicle posted by the caller, kept under [id]. */
    private fun vehicle(call: Call, id: String): JsonObject {
        val vehicle = call.json().asJsonObject.apply {
            addProperty("id", id)
            addProperty("eTag", id)
            addProperty("type", "VEHICLE_CERT")
        }
        docs(call)[id] = vehicle
        return vehicle
    }

    /** The posted document, typed by the path. */
    private fun body(call: Call): JsonObject =
        call.json().asJsonObject.apply { addProperty("type", call.pathParams.getValue("type")) }

    private companion object {
        /** Vehicle brands (id, title) with their models (title, category). */
        val BRANDS = mapOf(
            ("1" to "LADA") to listOf("Vesta" to "B", "Granta" to "B", "Largus" to "B"),
            ("2" to "KAMAZ") to listOf("5490" to "C", "43118" to "C"),
            ("3" to "PAZ") to listOf("3205" to "D")
        )
    }
}
