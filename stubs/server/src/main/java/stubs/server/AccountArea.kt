package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * Confirmation of the signed-in user's account: its level, the banks that can confirm it (each
 * with a plain stand-in sign-in page whose button confirms the account), and the code given at
 * an office, which confirms the account when typed correctly. A confirmed account's profile is
 * at the confirmed level (PCD).
 */
class AccountArea(private val server: StubServer) : Area {

    class Bank(val id: String, val name: String)

    val banks = listOf(Bank("sber", "Банк «Северный»"), Bank("tinkoff", "Банк «Южный»"))

    /** Account level by user id; a new user is ready for the check. */
    val levels = ConcurrentHashMap<String, String>()

    /** The code an office gives each user, made on first request. */
    val officeCodes = ConcurrentHashMap<String, String>()

    override fun register(routes: Routes) {
        routes.get("api/account/v1/level") { call -> Reply.json(mapOf("status" to level(userId(call)))) }
        routes.get("api/account/v1/banks") { call ->
            userId(call)
            Reply.json(banks.map { mapOf("id" to it.id, "name" to it.name, "url" to "${server.baseUrl}api/account/v1/banks/${it.id}/login") })
        }
        routes.get("api/account/v1/banks/{id}/login") { call ->
            val bank = bank(call)
            Reply(200, "<html><body><h1>${bank.name}</h1><form method=\"post\" action=\"confirm\">" +
                "<button type=\"submit\">Подтвердить учётную запись</button></form></body></html>", "text/html; charset=utf-8")
        }
        routes.post("api/account/v1/banks/{id}/confirm") { call ->
            bank(call)
            confirm(userId(call))
            Reply(200, "<html><body>Учётная запись подтверждена</body></html>", "text/html; charset=utf-8")
        }
        routes.post("api/account/v1/office/check") { call ->
            val userId = userId(call)
            val correct = call.json().asJsonObject["code"]?.asString == officeCode(userId)
            if (correct) confirm(userId)
            Reply.json(mapOf("correct" to correct))
        }
    }

    fun officeCode(userId: String): String = officeCodes.getOrPut(userId) { (100000..999999).random().toString() }

    private fun confirm(userId: String) {
        levels[userId] = COMPLETED
        server.area<ProfileArea>().profiles.getOrPut(userId) { ProfileArea.Profile(userId) }.regCtxCfmSte = "PCD"
    }

    private fun level(userId: String) = levels.getOrPut(userId) { "ReadyForCheck" }

    private fun userId(call: Call) = server.sessions.requireUser(call).userId.toString()

    private fun bank(call: Call) = banks.firstOrNull { it.id == call.pathParams["id"] } ?: throw HttpError(404, "404", "No such bank")

    private companion object {
        const val COMPLETED = "Completed"
    }
}
