package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * Disclaimers (notices) by the mnemonic of the screen that shows them, and each user's agreement
 * to one: checking answers 200 while the user has not agreed, 409 once he has, 410 for an unknown
 * disclaimer.
 */
class DisclaimerArea(private val server: StubServer) : Area {

    class Disclaimer(val id: Int, val mnemonic: String, val level: String, val title: String, val text: String, val closable: Boolean)

    val disclaimers = listOf(
        Disclaimer(1, "SMU_COMMON.V2", "WARN", "Технические работы", "Вход может быть недоступен с 02:00 до 04:00", true),
        Disclaimer(2, "SMU_MAIN", "INFO", "Новое в приложении", "Теперь можно записаться к врачу", true),
        Disclaimer(3, "SMU_NA", "ERROR", "Сервис недоступен", "Попробуйте позже", false),
        Disclaimer(4, "SMU_SERVICE_TARGET", "INFO", "Условия услуги", "Согласитесь с условиями, чтобы продолжить", false)
    )

    /** Agreements: user id to the ids of disclaimers with the target agreed for. */
    val agreements = ConcurrentHashMap<Long, ConcurrentHashMap<Int, String>>()

    override fun register(routes: Routes) {
        routes.post("api/cms/v1/disclaimers") { call ->
            val mnemonics = call.json().asJsonObject.getAsJsonArray("mnemonics")
                ?.map { it.asJsonObject.get("mnemonic").asString }.orEmpty()
            Reply.json(disclaimers.filter { it.mnemonic in mnemonics }.map { json(it) })
        }
        routes.get("api/cms/v1/disclaimers/{id}/subscription") { call ->
            val user = server.sessions.requireUser(call).userId!!
            val id = call.pathParams["id"]!!.toIntOrNull()
            if (disclaimers.none { it.id == id }) throw HttpError(410, "410", "No such disclaimer")
            if (agreements[user]?.containsKey(id) == true) throw HttpError(409, "409", "Already agreed")
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/cms/v1/disclaimers/subscription") { call ->
            val user = server.sessions.requireUser(call).userId!!
            val body = call.json().asJsonObject
            val id = body.get("id").asInt
            if (disclaimers.none { it.id == id }) throw HttpError(410, "410", "No such disclaimer")
            agreements.getOrPut(user) { ConcurrentHashMap() }[id] = body.get("view").asString
            Reply.json(emptyMap<String, Any>())
        }
    }

    // The text of a message is itself JSON, as the app parses it
    private fun json(d: Disclaimer) = mapOf(
        "code" to d.mnemonic, "id" to d.id, "isPriority" to (d.level == "ERROR"), "level" to d.level,
        "mnemonic" to d.mnemonic, "notificationEnabled" to true, "region" to null,
        "messages" to listOf(mapOf("language" to "ru", "message" to StubServer.gson.toJson(mapOf(
            "appType" to "android", "closable" to d.closable, "img" to null, "text" to d.text, "title" to d.title,
            "version" to "1", "button" to mapOf("buttonTitle" to "Понятно", "target" to emptyList<Any>())
        ))))
    )
}
