package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * Interdepartmental requests: the requests agencies made for a user's data (each under the service,
 * FRGU, it was made for, or under the user's consent when no service stands behind it), the user's
 * consent that lets him see them, and the names of the services.
 */
class InterdepartmentalArea(private val server: StubServer) : Area {

    /** One request of [sender] to [recipient]; [serviceId] null: made under a consent (group CONS). */
    class Interaction(
        val docId: String, val serviceId: String?, val timeStamp: String, val origRequestDateTime: String?,
        val sender: String, val recipient: String, val vsname: String, val vsdescription: String, val number: String?
    ) {
        fun toMap() = mapOf(
            "messageId" to docId, "timeStamp" to timeStamp, "nameSenderLegalPerson" to sender,
            "nameRecipientLegalPerson" to recipient, "vsname" to vsname,
            "messageDatas" to listOfNotNull(number?.let { mapOf("number" to it) })
        )
    }

    /** The services requests can be made for: FRGU id to name and description. */
    private val services = mapOf(
        "10000000001" to ("Паспорт" to "Выдача и замена паспорта гражданина РФ"),
        "10000000002" to ("Пособия" to "Назначение пособия на ребёнка")
    )

    /** The requests made for each user's data, newest first; made on first access. */
    val interactions = ConcurrentHashMap<Long, List<Interaction>>()

    /** Users who withdrew their consent to see the requests (given by default). */
    val withdrawn: MutableSet<Long> = ConcurrentHashMap.newKeySet()

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/users/data/interdepartmental/consents") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            val elements = if (userId in withdrawn) emptyList() else listOf(
                mapOf("id" to 1, "sysname" to SYSNAME, "name" to "Согласие на просмотр межведомственных запросов",
                    "ogrn" to (call.query["ogrn"] ?: OGRN), "orgShortName" to "Оператор", "status" to "A")
            )
            Reply.json(mapOf("size" to elements.size, "elements" to elements))
        }
        routes.get("api/lk/v1/users/data/interdepartmental/groups") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            if (userId in withdrawn) throw HttpError(403, "403", "No consent to see the requests")
            val groups = interactions(userId).groupBy { it.serviceId }.map { (serviceId, list) ->
                mapOf(
                    "searchResultGroupType" to when {
                        serviceId == null -> "CONS"
                        list.size == 1 -> "SINGLE"
                        else -> "FRGU"
                    },
                    "id" to serviceId, "count" to list.size, "latestInteraction" to list.first().toMap(),
                    "latestInteractionDocId" to list.first().docId,
                    "interactions" to list.associate { it.docId to it.toMap() }
                )
            }
            Reply.json(mapOf("from" to 0, "to" to groups.size, "total" to groups.sumOf { it["count"] as Int }, "groupCount" to groups.size, "groups" to groups))
        }
        routes.get("api/lk/v1/users/data/interdepartmental/services") { call ->
            val ids = call.query["ids"].orEmpty().split(",").filter { it.isNotBlank() }
            Reply.json(ids.mapNotNull { id -> services[id]?.let { mapOf("extId" to id.toLong(), "title" to it.first, "descr" to it.second) } })
        }
        // The consent the body asks for, as it would be given; giving it lets the user see the requests again.
        routes.post("api/lk/v1/users/data/interdepartmental/consents/preview") { call ->
            server.sessions.requireUser(call)
            val (ogrn, element) = consentAsked(call)
            fun names(kind: String) = mapOf("elements" to element.getAsJsonObject(kind).getAsJsonArray("elements").map {
                val sysname = it.asJsonObject.get("sysname").asString
                mapOf("sysname" to sysname, "name" to (NAMES[sysname] ?: throw HttpError(400, "400", "Unknown $kind $sysname")))
            })
            Reply.json(mapOf("size" to 1, "elements" to listOf(mapOf(
                "sysname" to SYSNAME, "name" to NAMES[SYSNAME], "ogrn" to ogrn, "orgShortName" to "Оператор",
                "orgAddress" to "г. Москва", "expiredOn" to 525_600, "purposes" to names("purposes"), "actions" to names("actions")
            ))))
        }
        routes.post("api/lk/v1/users/data/interdepartmental/consents") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            consentAsked(call)
            withdrawn -= userId
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/lk/v1/users/{oid}/interdepartmental/interactions/{docId}") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            val item = interactions(userId).firstOrNull { it.docId == call.pathParams["docId"] } ?: throw HttpError(404, "404", "No such request")
            Reply.json(mapOf("oid" to userId, "data" to mapOf(
                "messageId" to item.docId, "timeStamp" to item.timeStamp, "origRequestDateTime" to item.origRequestDateTime,
                "nameSenderLegalPerson" to item.sender, "nameRecipientLegalPerson" to item.recipient,
                "vsname" to item.vsname, "vsdescription" to item.vsdescription,
                "messageDatas" to listOfNotNull(item.number?.let { mapOf("number" to it) })
            )))
        }
    }

    /** The OGRN and the one element (the requests consent) a consent body holds. */
    private fun consentAsked(call: Call): Pair<String, com.google.gson.JsonObject> {
        val body = call.json().asJsonObject
        val element = body.getAsJsonArray("elements")?.singleOrNull()?.asJsonObject
        if (element?.get("sysname")?.asString != SYSNAME) throw HttpError(400, "400", "Only the requests consent can be given here")
        return body.get("ogrn").asString to element
    }

    private fun interactions(userId: Long) = interactions.getOrPut(userId) {
        listOf(
            Interaction("doc-3", "10000000001", "2024-03-05T10:00:00", "2024-03-04T09:00:00", "ГУ МВД", "Фонд пенсионного и социального страхования",
                "Сведения о регистрации", "Проверка регистрации по месту жительства", "123456"),
            Interaction("doc-2", "10000000001", "2024-02-01T12:00:00", null, "ГУ МВД", "Налоговая служба",
                "Сведения об ИНН", "Проверка ИНН заявителя", "123456"),
            Interaction("doc-1", null, "2024-01-10T08:30:00", null, "Банк", "Налоговая служба",
                "Сведения о доходах", "Проверка доходов по согласию", null)
        )
    }

    companion object {
        const val SYSNAME = "MEJVED_ZAPROS"
        const val OGRN = "1047702026701"
        /** The names of the consent, its purposes and actions. */
        private val NAMES = mapOf(SYSNAME to "Просмотр межведомственных запросов", "ALL_ACTIONS_TO_DATA" to "Все действия с данными")
    }
}
