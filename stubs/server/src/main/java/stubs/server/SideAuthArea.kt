package stubs.server

import com.google.gson.JsonObject
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/**
 * Sign-in of another app (a client) through this one: the signed-in user asks for the client's
 * access code. Before it is given, the user passes the second factor once if his account has one
 * ([requireSecondFactor]: an SMS code, or a push answered on another device) and grants the
 * scopes the client asks for that he has not granted it yet, then the data permission the client
 * needs if he has not given it (declined, the code follows and no permission is kept). Each step
 * answers with what comes next; grants are kept per user and client, permissions per user.
 */
class SideAuthArea(private val server: StubServer) : Area {

    class Client(val id: String, val name: String, val scopes: Map<String, Boolean>, val permission: Permission? = null)

    /** A data permission a client needs the user to give, with its scopes (true: required). */
    class Permission(val sysname: String, val name: String, val scopes: Map<String, Boolean>)

    private class Request(
        val id: String, val userId: Long, val client: Client, val scopes: List<String>,
        val redirectUri: String, val state: String, var mfa: String?, val device: String?
    ) {
        @Volatile var verified = false
        @Volatile var rejected = false
        @Volatile var otp: String? = null
        @Volatile var verifyAttempts = 3
        @Volatile var renewAttempts = 3
        @Volatile var permissionDeclined = false
        val asked = System.nanoTime()
        val pushCode: String = UUID.randomUUID().toString().take(6)
    }

    /** Known clients and the scopes each may ask for (true: required). */
    val clients = listOf(
        Client("bank_app", "Банк", mapOf("fullname" to true, "birthdate" to false, "mobile" to false)),
        Client("insurance_app", "Страховая", emptyMap(), Permission("INS_POLICY", "Оформление полиса", mapOf("fullname" to true, "mobile" to false)))
    )

    private val secondFactor = ConcurrentHashMap<Long, Pair<String, String?>>()
    /** Users who passed their second factor: it stays passed for their next requests. */
    private val passed = ConcurrentHashMap.newKeySet<Long>()
    /** Scopes each user has granted each client, by "userId:clientId" (the profile can revoke them). */
    val grants = ConcurrentHashMap<String, MutableSet<String>>()
    private val requests = ConcurrentHashMap<String, Request>()
    /** How many sign-ins users have asked for (side-auth/code). */
    val codeRequests get() = requests.size

    /** Data permissions each user has given, by sysname. */
    val permissions = ConcurrentHashMap<Long, MutableSet<String>>()
    /** The scopes each given permission covers, by "userId:sysname". */
    val permissionScopes = ConcurrentHashMap<String, List<String>>()

    /** Access codes given out, with the request they answer. */
    val accessCodes = ConcurrentHashMap<String, String>()

    /** [device]: the name of the user's other device, which shows the push. */
    fun requireSecondFactor(userId: Long, mfa: String, device: String? = null) {
        secondFactor[userId] = mfa to device
        passed -= userId
    }

    /** The SMS code the user received, as his phone would show it. */
    fun smsCode(requestId: String): String? = requests[requestId]?.otp

    /** The code shown with the push on the user's other device. */
    fun pushCode(requestId: String): String? = requests[requestId]?.pushCode

    override fun register(routes: Routes) {
        routes.post("esia-rs/api/public/v1/side-auth/code") { call ->
            val user = server.sessions.requireUser(call).userId!!
            val body = call.json().asJsonObject
            val client = clients.firstOrNull { it.id == body.string("client_id") }
                ?: throw HttpError(400, "ESIA-007002", "Unknown client")
            val scopes = body.string("scope").orEmpty().split(' ', ',').filter { it in client.scopes }
            val request = Request(UUID.randomUUID().toString(), user, client, scopes,
                body.string("redirect_uri") ?: throw HttpError(400, "ESIA-007003", "No redirect_uri"),
                body.string("state").orEmpty(), secondFactor[user]?.first?.takeIf { user !in passed }, secondFactor[user]?.second)
            if (request.mfa == "sms") newOtp(request)
            requests[request.id] = request
            Reply.json(next(request))
        }
        routes.post("esia-rs/api/public/v1/side-auth/code/verify") { call ->
            val request = request(call, call.json().asJsonObject.string("request_id"))
            if (request.verifyAttempts <= 0) throw HttpError(400, "ESIA-007121", "No attempts left")
            if (call.json().asJsonObject.string("code") != request.otp) {
                request.verifyAttempts--
                return@post Reply.json(mapOf("request_id" to request.id, "mfa" to "sms", "status" to "not_verified",
                    "otp_details" to otpData(request, verified = false)))
            }
            request.verified = true
            passed += request.userId
            Reply.json(next(request))
        }
        routes.post("esia-rs/api/public/v1/side-auth/scopes") { call ->
            val body = call.json().asJsonObject
            val request = request(call, body.string("request_id"))
            if (!request.verified && request.mfa != null) throw HttpError(403, "ESIA-007120", "Second factor not passed")
            val granted = body.getAsJsonArray("granted_scopes").map { it.asString }.toSet()
            val before = grants["${request.userId}:${request.client.id}"].orEmpty()
            if (request.client.scopes.any { (scope, required) -> required && scope in request.scopes && scope !in granted && scope !in before }) {
                throw HttpError(400, "ESIA-007036", "A required scope was not granted")
            }
            grants.getOrPut("${request.userId}:${request.client.id}") { ConcurrentHashMap.newKeySet() } += granted
            Reply.json(next(request))
        }
        routes.post("esia-rs/api/public/v1/side-auth/permissions") { call ->
            val claims = call.json().asJsonArray.map { it.asJsonObject }
            val user = server.sessions.requireUser(call).userId
            // A claim names the client's request by its state; a declined (empty) list answers the user's last request for a permission
            val request = (if (claims.isEmpty()) requests.values.filter { it.userId == user && it.client.permission != null }
                    .maxByOrNull { it.asked }?.also { it.permissionDeclined = true }
                else requests.values.firstOrNull { it.userId == user && it.state == claims[0].string("sessionId") })
                ?: throw HttpError(404, "ESIA-007124", "No such request")
            claims.forEach { claim ->
                val sent = claim.getAsJsonArray("scopes").map { it.asJsonObject.string("sysname") }
                if (request.client.permission?.takeIf { it.sysname == claim.string("sysname") }?.scopes
                        ?.any { (scope, required) -> required && scope !in sent } == true) {
                    throw HttpError(400, "ESIA-007036", "A required scope was not granted")
                }
            }
            claims.forEach { claim ->
                permissions.getOrPut(user!!) { ConcurrentHashMap.newKeySet() } += claim.string("sysname")!!
                permissionScopes["$user:${claim.string("sysname")}"] = claim.getAsJsonArray("scopes").map { it.asJsonObject.string("sysname")!! }
            }
            Reply.json(next(request))
        }
        routes.get("esia-rs/api/public/v1/side-auth/code/status") { call ->
            val request = request(call, call.param("request_id"))
            Reply.json(if (request.rejected) mapOf("request_id" to request.id, "status" to "rejected") else next(request))
        }
        routes.post("esia-rs/api/public/v1/side-auth/otp") { call ->
            val request = request(call, call.json().asJsonObject.string("request_id"))
            request.mfa = "sms"
            newOtp(request)
            Reply.json(otpData(request, verified = null))
        }
        routes.post("esia-rs/api/public/v1/side-auth/otp/resend") { call ->
            val request = request(call, call.json().asJsonObject.string("request_id"))
            if (request.renewAttempts <= 0) throw HttpError(400, "ESIA-007122", "No renewals left")
            request.renewAttempts--
            newOtp(request)
            Reply.json(otpData(request, verified = null))
        }
        routes.post("esia-rs/api/public/v1/side-auth/push/confirm") { call -> answerPush(call, confirmed = true) }
        routes.post("esia-rs/api/public/v1/side-auth/push/decline") { call -> answerPush(call, confirmed = false) }
    }

    // The second factor first, then the scopes not granted yet, then the code
    private fun next(request: Request): Map<String, Any?> {
        if (request.mfa != null && !request.verified) {
            return mapOf("request_id" to request.id, "mfa" to request.mfa, "status" to "not_verified",
                "sys_name" to request.client.name, "mob_name" to request.device, "otp_data" to if (request.mfa == "sms") otpData(request, verified = null) else null)
        }
        val granted = grants["${request.userId}:${request.client.id}"].orEmpty()
        val missing = request.scopes.filter { it !in granted }
        if (missing.isNotEmpty()) {
            return mapOf("request_id" to request.id, "status" to "verified", "sys_name" to request.client.name,
                "scopes_to_delegate" to missing.map {
                    mapOf("sysname" to it, "name" to it, "dsc" to "Доступ к данным: $it", "extendedAuth" to false,
                        "required" to request.client.scopes.getValue(it))
                })
        }
        request.client.permission?.takeIf { it.sysname !in permissions[request.userId].orEmpty() && !request.permissionDeclined }?.let { permission ->
            return mapOf("request_id" to request.id, "status" to "verified", "sys_name" to request.client.name,
                "disallowed_permissions" to listOf(mapOf(
                    "id" to 1, "responsibleObject" to request.client.name, "expire" to 365, "expiredOn" to 0,
                    "name" to permission.name, "orgAddress" to "", "orgId" to 1, "orgShortName" to request.client.name,
                    "scopeMode" to "ALL", "sysname" to permission.sysname, "purposes" to emptyList<Any>(), "actions" to emptyList<Any>(),
                    "scopes" to permission.scopes.map { (scope, required) ->
                        mapOf("sysname" to scope, "name" to scope, "dsc" to "Доступ к данным: $scope", "extendedAuth" to false, "required" to required)
                    }
                )))
        }
        val code = accessCodes.entries.firstOrNull { it.value == request.id }?.key
            ?: UUID.randomUUID().toString().also { accessCodes[it] = request.id }
        return mapOf("request_id" to request.id, "status" to "verified", "sys_name" to request.client.name,
            "access_code_details" to mapOf("access_code" to code, "redirect_uri" to request.redirectUri, "state" to request.state))
    }

    private fun answerPush(call: Call, confirmed: Boolean): Reply {
        val body = call.json().asJsonObject
        val request = request(call, body.string("request_id"))
        if (request.mfa != "push") throw HttpError(404, "ESIA-007124", "No push to answer")
        if (body.string("code") != request.pushCode) throw HttpError(400, "ESIA-007123", "Wrong code")
        if (confirmed) {
            request.verified = true
            passed += request.userId
        } else request.rejected = true
        return Reply.json(mapOf("status" to if (confirmed) "verified" else "rejected"))
    }

    private fun newOtp(request: Request) {
        request.otp = (100000 + (Math.random() * 900000).toInt()).toString()
        request.verifyAttempts = 3
    }

    private fun otpData(request: Request, verified: Boolean?) = mapOf(
        "code_verified" to verified, "phone" to "+7(900)***-**-00", "renew_attempts_left" to request.renewAttempts,
        "renew_timeout_secs" to 60, "verify_attempts_left" to request.verifyAttempts, "verify_timeout_secs" to 300
    )

    // Only the user who started a request may act on it
    private fun request(call: Call, id: String?): Request {
        val user = server.sessions.requireUser(call).userId
        return requests[id]?.takeIf { it.userId == user } ?: throw HttpError(404, "ESIA-007124", "No such request")
    }

    private fun JsonObject.string(name: String): String? = get(name)?.takeIf { !it.isJsonNull }?.asString
}
