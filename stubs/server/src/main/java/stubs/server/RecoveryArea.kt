package stubs.server

import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

/**
 * Password recovery of the identity provider: find the account by a phone, e-mail, passport,
 * INN or SNILS (with a captcha token), answer the secret question if the account has one, get a
 * code on the chosen contact, confirm it and set a new password in [AuthArea]. Accounts get their
 * recovery data with [addAccount]; the code "sent" to the contact is [sentCode].
 */
class RecoveryArea(private val server: StubServer) : Area {

    class Account(
        val login: String,
        val ids: Map<String, String>,
        val phone: String?,
        val email: String?,
        val secretQuestion: String? = null,
        val secretAnswer: String? = null,
    )

    private class Request(val account: Account) {
        var found = false
        var code: String? = null
        var attempts = ATTEMPTS
        var confirmed = false
    }

    private val accounts = mutableListOf<Account>()
    private val requests = ConcurrentHashMap<String, Request>()

    /** [ids]: search keys as the app sends them (mbt, eml, serNum, inn, snils) to their values */
    fun addAccount(account: Account) {
        accounts += account
    }

    fun sentCode(requestId: String): String? = requests[requestId]?.code

    override fun register(routes: Routes) {
        routes.get("esia-rs/api/public/v1/recovery/find") { call ->
            if (call.query["verifyToken"].isNullOrBlank()) throw HttpError(400, "ESIA-020313", "Captcha is required")
            val requestId = call.query["requestId"]
            if (requestId == null) initialFind(call) else finalFind(call, requestId)
        }
        routes.get("esia-rs/api/public/v1/recovery/recover") { call ->
            val request = request(call.param("requestId"))
            if (!request.found) throw HttpError(400, "ESIA-020322", "The account search is not completed")
            val code = call.query["code"]
            when {
                code == null || call.query["resend"] == "true" -> {
                    request.code = (1..CODE_LENGTH).joinToString("") { Random.nextInt(10).toString() }
                    request.attempts = ATTEMPTS
                    recoverReply(call.param("requestId"), CODE_AWAITING, request)
                }
                request.attempts <= 0 -> recoverReply(call.param("requestId"), ATTEMPTS_EXCEEDED, request)
                code == request.code -> {
                    request.confirmed = true
                    recoverReply(call.param("requestId"), COMPLETED, request)
                }
                else -> {
                    request.attempts--
                    recoverReply(call.param("requestId"), if (request.attempts > 0) WRONG_CODE else ATTEMPTS_EXCEEDED, request)
                }
            }
        }
        routes.get("esia-rs/api/public/v1/recovery/password") { call ->
            val request = request(call.param("requestId"))
            if (!request.confirmed) throw HttpError(403, "ESIA-020323", "The code is not confirmed")
            if (!PASSWORD_RULES.all { it.containsMatchIn(call.param("password")) }) {
                throw HttpError(400, "ESIA-030306", "The password does not follow the rules")
            }
            server.area<AuthArea>().setPassword(request.account.login, call.param("password"))
            requests.remove(call.param("requestId"))
            Reply.json(emptyMap<String, Any>())
        }
    }

    private fun initialFind(call: Call): Reply {
        val account = accounts.firstOrNull { account -> account.ids.any { (key, value) -> call.query[key] == value } }
            ?: throw HttpError(404, NOT_FOUND_CODES.entries.firstOrNull { call.query[it.key] != null }?.value ?: "ESIA-020302", "Account is not found")
        val requestId = UUID.randomUUID().toString()
        requests[requestId] = Request(account)
        return Reply.json(
            mapOf(
                "requestId" to requestId,
                "status" to if (account.secretQuestion != null) FOUND_STANDARD else FOUND_SIMPLIFIED,
                "secretQuestion" to account.secretQuestion
            )
        )
    }

    private fun finalFind(call: Call, requestId: String): Reply {
        val request = request(requestId)
        val account = request.account
        MISMATCH_CODES.entries.firstOrNull { call.query[it.key] != null && call.query[it.key] != account.ids[it.key] }
            ?.let { throw HttpError(400, it.value, "The document does not match") }
        if (account.secretAnswer != null && !account.secretAnswer.equals(call.query["secretQuestion"], ignoreCase = true)) {
            throw HttpError(400, "ESIA-020305", "Wrong answer")
        }
        request.found = true
        return Reply.json(
            mapOf(
                "requestId" to requestId,
                "contactValueMBT" to account.phone?.let { "***" + it.takeLast(4) },
                "contactMBT" to account.phone?.let { "MBT" },
                "contactValueEML" to account.email?.let { it.take(1) + "***" + it.substringAfter('@', "").let { d -> "@$d" } },
                "contactEML" to account.email?.let { "EML" }
            )
        )
    }

    private fun recoverReply(requestId: String, status: Int, request: Request) =
        Reply.json(mapOf("requestId" to requestId, "status" to status, "ttl" to CODE_TTL, "attempts" to request.attempts))

    private fun request(requestId: String) =
        requests[requestId] ?: throw HttpError(404, "ESIA-020304", "Unknown recovery request")

    private companion object {
        const val FOUND_SIMPLIFIED = 1
        const val FOUND_STANDARD = 2
        const val CODE_AWAITING = 1
        const val WRONG_CODE = 2
        const val ATTEMPTS_EXCEEDED = 3
        const val COMPLETED = 5
        const val ATTEMPTS = 3
        const val CODE_LENGTH = 6
        const val CODE_TTL = 60
        /** Not-found codes by search key: phone, e-mail, passport; other documents share one. */
        val NOT_FOUND_CODES = mapOf("mbt" to "ESIA-020300", "eml" to "ESIA-020301", "serNum" to "ESIA-020308")
        /** Mismatch codes of the document the final search checks against the account's: passport, INN, SNILS. */
        val MISMATCH_CODES = mapOf("serNum" to "ESIA-020311", "inn" to "ESIA-020310", "snils" to "ESIA-020312")
        /** A new password needs 8 characters, a capital and a small Latin letter and a digit. */
        val PASSWORD_RULES = listOf(Regex(".{8}"), Regex("[A-Z]"), Regex("[a-z]"), Regex("[0-9]"))
    }
}
