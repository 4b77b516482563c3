package stubs.server

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger

/**
 * The assistant: the broker token for a chat session (api/v2/init; the app names it with a UUID), the chat over Socket.IO
 * ([chat], on the server's address at [CHAT_PATH], where the app's setting points), and the service catalog it answers
 * from, with the order start and service passport the app asks for after a "to order" answer.
 *
 * The chat keeps each user's dialog (the "u" cookie of the socket) until clear_message: a query
 * comes back as user_message and is answered with the catalog services whose names share a word
 * stem with it, typing is only mirrored, and every query reaches the user's other connected
 * devices as mirror_message. The history gives each query alone, then its answer.
 */
class RobotArea(private val server: StubServer) : Area {

    class Service(val passCode: String, val epguCode: String, val label: String, val targetId: String)

    private class Entry(val time: Date, val query: Map<String, Any?>, val message: Map<String, Any?>)

    val catalog = listOf(
        Service("10000000101", "600101", "Получение загранпаспорта нового образца", "-10000000101"),
        Service("10000000102", "600102", "Замена паспорта гражданина РФ", "-10000000102"),
        Service("10000000103", "600103", "Запись на приём к врачу", "-10000000103"),
        Service("10000000104", "600104", "Регистрация транспортного средства", "-10000000104"),
        Service("10000000105", "600105", "Оплата штрафов ГИБДД", "-10000000105")
    )

    /** Broker tokens by the chat session they were issued for. */
    private val tokens = ConcurrentHashMap<String, String>()
    private val dialogs = ConcurrentHashMap<String, CopyOnWriteArrayList<Entry>>()
    private val orders = ConcurrentHashMap<String, JsonObject>()
    private val orderIds = AtomicInteger(7000)

    /** What the app logged through robot_log, by user. */
    val logs = ConcurrentHashMap<String, CopyOnWriteArrayList<JsonElement>>()

    /** Started on first use: tests of other areas need no ping thread. */
    val chat by lazy { SocketIoServer(::authorize, ::onEvent).start() }

    fun dialogOf(user: String): List<String> = dialogs[user].orEmpty().map { it.query["text"] as String }

    override fun register(routes: Routes) {
        routes.post("api/v2/init") { call ->
            val sessionId = call.json().asJsonObject.get("sessionId")?.asString
            if (sessionId == null || runCatching { UUID.fromString(sessionId) }.isFailure) throw HttpError(401, "401", "Unknown session")
            val token = UUID.randomUUID().toString()
            tokens[token] = sessionId
            Reply.json(mapOf("token" to token, "strategy" to "search", "detail" to null))
        }
        routes.post("api/quiz/scenario/toOrder") { call ->
            server.sessions.requireUser(call)
            val body = call.json().asJsonObject
            val service = catalog.firstOrNull { it.epguCode == body.get("serviceId")?.asString && it.targetId == body.get("targetId")?.asString }
                ?: throw HttpError(404, "404", "No such service or target")
            val orderId = orderIds.incrementAndGet().toString()
            orders[orderId] = body
            Reply.json(mapOf("scenarioDto" to mapOf("orderId" to orderId),
                "catalogInfo" to mapOf("serviceId" to service.epguCode, "targetId" to service.targetId, "title" to service.label)))
        }
        routes.get("api/catalog/v3/services/{codes}") { call ->
            call.param("region")
            val service = catalog.firstOrNull { "${it.passCode}_${it.epguCode}" == call.pathParams["codes"] }
                ?: throw HttpError(404, "404", "No such service")
            Reply.json(mapOf("passport" to mapOf("services" to listOf(mapOf("id" to mapOf("eid" to service.epguCode, "lid" to service.targetId))))))
        }
    }

    /** A client joins with a broker token; its user is the "u" cookie of the upgrade request. */
    private fun authorize(auth: JsonObject?, request: okhttp3.mockwebserver.RecordedRequest): String? {
        if (auth?.get("token")?.asString?.let { tokens[it] } == null) return null
        return request.headers["Cookie"].orEmpty().split(';').map { it.trim() }
            .firstOrNull { it.startsWith("${Sessions.USER_TOKEN_COOKIE}=") }?.substringAfter('=')
    }

    private fun onEvent(client: SocketIoServer.Client, event: String, data: JsonElement?) {
        val user = client.user ?: return
        val body = data?.takeIf { it.isJsonObject }?.asJsonObject
        when (event) {
            "hello_broker" -> client.emit("hello_user", message("hello_user", body, mapOf(
                "message" to mapOf("header" to "Здравствуйте!", "content" to "Я робот-помощник. Спросите меня об услуге."),
                "time" to now()
            )))
            "search_request" -> search(client, user, body)
            "history_request" -> history(client, user, body?.getAsJsonObject("data"))
            "clear_message" -> {
                dialogs.remove(user)
                client.emit("user_message", mapOf("action" to "clear_message", "uuid" to body?.get("uuid")?.asString))
            }
            "robot_log" -> logs.getOrPut(user) { CopyOnWriteArrayList() } += body?.get("data") ?: return
        }
    }

    private fun search(client: SocketIoServer.Client, user: String, body: JsonObject?) {
        val data = body?.getAsJsonObject("data") ?: return
        val text = data.get("text")?.asString.orEmpty()
        val query = mapOf("text" to text, "inputType" to data.get("inputType")?.asString)
        val time = Date()
        chat.clients.filter { it !== client && it.user == user }
            .forEach { it.emit("mirror_message", message("mirror_message", body, mapOf("time" to format(time), "query" to query))) }
        if (query["inputType"] == "typing") return
        client.emit("user_message", message("user_message", body, mapOf("time" to format(time), "query" to query)))
        client.emit("search_response", message("search_response", body, mapOf("time" to format(time), "query" to query, "message" to answer(user, query, time))))
    }

    /** Answers [query] in [user]'s dialog at [time] and keeps both: a query of the chat, or of the user's earlier dialog. */
    fun answer(user: String, query: Map<String, Any?>, time: Date = Date()): Map<String, Any?> {
        val stems = query["text"].toString().lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.length >= 3 }.map { it.take(5) }
        val found = catalog.filter { service -> stems.any { it in service.label.lowercase() } }
        val answer = mapOf(
            "header" to if (found.isEmpty()) "Не нашёл ответа" else "Вот что нашлось",
            "content" to if (found.isEmpty()) "Уточните, пожалуйста, запрос" else null,
            "result" to mapOf("inside" to found.map {
                mapOf("label" to it.label, "link" to "${it.passCode}_${it.epguCode}", "target" to it.targetId, "type" to "toOrder")
            }, "outside" to emptyList<Any>()),
            "moreResults" to 0
        )
        dialogs.getOrPut(user) { CopyOnWriteArrayList() } += Entry(time, query, answer)
        return answer
    }

    private fun history(client: SocketIoServer.Client, user: String, data: JsonObject?) {
        val limit = data?.get("limit")?.asInt ?: 20
        val before = data?.get("dateTo")?.asString?.let { parseLocal(it) }
        val entries = dialogs[user].orEmpty().filter { before == null || it.time.before(before) }.takeLast(limit)
        client.emit("history_response", message("history_response", null, mapOf(
            "time" to now(),
            "messages" to entries.flatMap { entry ->
                listOf(null, entry.message).map {
                    mapOf("type" to 1, "messageData" to mapOf("time" to format(entry.time), "query" to entry.query, "message" to it, "strategy" to "search"))
                }
            }
        )))
    }

    private fun message(action: String, request: JsonObject?, data: Any?) =
        mapOf("action" to action, "uuid" to (request?.get("uuid")?.asString ?: UUID.randomUUID().toString()), "data" to data)

    private fun now() = format(Date())

    private fun format(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(date)

    // The app writes history dates in its own time zone, without an offset
    private fun parseLocal(value: String): Date? =
        runCatching { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).parse(value) }.getOrNull()

    companion object {
        const val CHAT_PATH = "/robot/"
    }
}
