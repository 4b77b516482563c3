/*
 * Serves the profile's account settings from in-memory maps keyed by user id. In this stub, every
 * contact, event, power of attorney, consent and certificate is lost when the server stops. A
 * user's consents and certificates are made up from fixed lists on the first request for them, not
 * read from any record of that user.
 */
package stubs.server

import com.google.gson.JsonObject
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The account settings of the profile: the mobile number and the e-mail (a new one is kept unverified until its
 * code comes back), the password and its rules, the history of account events and the data
 * permissions given to partner systems through side sign-in (a revoked one is gone) the powers of attorney
 * given to the organizations it knows (one in force, or revoked: then only in the archive), the consents organizations
 * ask for and the systems holding the user's biometric data (withdrawn on request).
 */
class ProfileSettingsArea(private val server: StubServer) : Area {

    class Event(val time: LocalDateTime, val type: String, val entityName: String? = null)

    /** Account events by user id, oldest first. */
    val events = ConcurrentHashMap<Long, MutableList<Event>>()

    /** The code sent to each user's new mobile number, until it is confirmed. */
    private val codes = ConcurrentHashMap<Long, String>()
    private val random = java.security.SecureRandom()

    /** The confirmation code last sent to [userId]'s mobile number. */
    fun contactCode(userId: Long): String? = codes[userId]

    /** The code sent to each user's new e-mail, until it is confirmed. */
    private val emailCodes = ConcurrentHashMap<Long, String>()

    /** The confirmation code last sent to [userId]'s new e-mail. */
    fun emailCode(userId: Long): String? = emailCodes[userId]

    private val rules = listOf(
        mapOf("type" to "A", "regexp" to ".{8,}", "description" to "Не менее 8 символов"),
        mapOf("type" to "A", "regexp" to ".*[0-9].*", "description" to "Хотя бы одна цифра"),
        mapOf("type" to "A", "regexp" to ".*[a-zа-яё].*", "description" to "Хотя бы одна строчная буква"),
        mapOf("type" to "A", "regexp" to ".*[A-ZА-ЯЁ].*", "description" to "Хотя бы одна заглавная буква"),
        mapOf("type" to "F", "regexp" to "\\s", "description" to "Без пробелов")
    )

    /** The path of each user's avatar under `useravatar`, once one is uploaded. */
    val avatars = ConcurrentHashMap<Long, String>()

    override fun register(routes: Routes) {
        routes.get("api/profile/v1/persons/{userId}/avatar") { call ->
            Reply.json(mapOf("url" to (avatars[user(call)] ?: throw HttpError(404, "404", "No avatar"))))
        }
        routes.post("api/profile/v1/persons/{userId}/avatar") { call ->
            val userId = user(call)
            if (!call.headers["content-type"].orEmpty().startsWith("multipart/") || call.body.isEmpty()) throw HttpError(400, "400", "No image")
            // This stub checks only that a multipart body is present. It never stores or reads the
            // uploaded image, and the URL is a made-up path under the user id. A real avatar
            // service keeps the image, so that its URL serves it back.
            val url = "/$userId/${System.nanoTime()}"
            avatars[userId] = url
            Reply.json(mapOf("url" to url))
        }
        routes.delete("api/profile/v1/persons/{userId}/avatar") { call ->
            avatars.remove(user(call)) ?: throw HttpError(404, "404", "No avatar")
            Reply.noContent()
        }
        routes.get("api/profile/v1/contacts/check") { call ->
            server.sessions.requireUser(call)
            val value = call.param("value")
            val owner = server.area<ProfileArea>().profiles.values.firstOrNull {
                (if (call.query["type"] == "EML") it.email.equals(value, true) else it.mobile == value && it.mobileVerified) &&
                    it.userId != call.session.userId.toString()
            }
            // When the contact belongs to someone else, this stub gives the current time as
            // verifiedOn, not the time that owner verified it. Each check can therefore report a
            // different moment for the same contact.
            Reply.json(mapOf("state" to (owner != null), "verifiedOn" to owner?.let { System.currentTimeMillis() }))
        }
        routes.post("api/profile/v1/persons/{userId}/contacts") { call -> Reply.json(setMobile(call)) }
        routes.put("api/profile/v1/persons/{userId}/contacts/{id}") { call -> Reply.json(setMobile(call)) }
        routes.get("api/profile/v1/contacts") { call ->
            val profile = profile(user(call))
            val contacts = listOfNotNull(profile.mobile?.let { contact(profile) }, emailContact(profile))
            Reply.json(mapOf("size" to contacts.size, "elements" to contacts))
        }
        routes.delete("api/profile/v1/persons/{userId}/contacts/{id}/verifying") { call ->
            val profile = profile(user(call))
            profile.emailVerifying ?: throw HttpError(404, "404", "No e-mail change is waiting")
            profile.emailVerifying = null
            Reply.json(emailContact(profile) ?: mapOf("id" to EMAIL_ID, "type" to "EML"))
        }
        routes.post("api/profile/v1/contacts/{id}/code") { call ->
            val userId = user(call)
            if (call.pathParams["id"] == "$EMAIL_ID") {
                val profile = profile(userId)
                profile.emailVerifying ?: throw HttpError(400, "ESIA-032005", "The contact is confirmed already")
                emailCodes[userId] = newCode()
                return@post Reply.json(emailContact(profile)!!)
            }
            if (profile(userId).mobileVerified) throw HttpError(400, "ESIA-032005", "The contact is confirmed already")
            codes[userId] = newCode()
            Reply.noContent()
        }
        // The code of the link sent to the new e-mail, opened in the app
        routes.post("api/lk/v1/users/{login}/contacts/confirm") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            val body = call.json().asJsonObject
            if (body.get("type")?.asString != "EML" || body.get("cnfCode")?.asString != emailCodes[userId]) throw HttpError(400, "ESIA-032004", "Wrong confirmation code")
            emailCodes.remove(userId)
            profile(userId).apply { email = emailVerifying; emailVerifying = null }
            log(userId, "EMAIL_CONFIRM")
            Reply.noContent()
        }
        routes.post("api/profile/v1/contacts/{id}/confirm") { call ->
            val userId = user(call)
            val code = call.json().asJsonObject.get("code")?.asString
            if (call.pathParams["id"] == "$EMAIL_ID") {
                if (code == null || code != emailCodes[userId]) throw HttpError(400, "ESIA-032004", "Wrong confirmation code")
                emailCodes.remove(userId)
                profile(userId).apply { email = emailVerifying; emailVerifying = null }
                log(userId, "EMAIL_CONFIRM")
                return@post Reply.noContent()
            }
            if (code == null || code != codes[userId]) throw HttpError(400, "ESIA-032004", "Wrong confirmation code")
            codes.remove(userId)
            profile(userId).mobileVerified = true
            log(userId, "MOBILE_CONFIRM")
            Reply.noContent()
        }
        routes.get("api/profile/v1/persons/{userId}/events") { call ->
            val userId = user(call)
            val from = call.query["from"].orEmpty().takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DAY) }
            val to = call.query["to"].orEmpty().takeIf { it.isNotEmpty() }?.let { LocalDate.parse(it, DAY) }
            val found = events[userId].orEmpty().reversed().filter { event ->
                val day = event.time.toLocalDate()
                (from == null || !day.isBefore(from)) && (to == null || !day.isAfter(to))
            }
            val page = call.param("page").toInt()
            val size = call.param("pageSize").toInt()
            // Every event in this stub reports the same system, terminal and loopback client
            // address. Nothing about where an event came from is recorded when it is logged,
            // unlike a real account event history, which shows the device and address of each
            // event.
            val elements = found.drop((page - 1) * size).take(size).map {
                mapOf("time" to it.time.format(TIME), "type" to it.type, "entityName" to it.entityName,
                    "system" to "Android", "terminal" to "UNKNOWN", "clientIp" to "127.0.0.1")
            }
            Reply.json(mapOf("size" to elements.size, "totalSize" to found.size, "elements" to elements))
        }
        routes.get("api/profile/v1/persons/{userId}/permissions") { call ->
            val userId = user(call)
            val sideAuth = server.area<SideAuthArea>()
            val elements = sideAuth.grants.entries.filter { it.key.startsWith("$userId:") }.sortedBy { it.key }.map { (key, scopes) ->
                val client = sideAuth.clients.first { it.id == key.substringAfter(':') }
                mapOf("id" to permissionId(key), "systemId" to sideAuth.clients.indexOf(client), "system" to client.name,
                    "removable" to true, "scopes" to scopes.sorted().map { mapOf("scope" to it, "name" to it) })
            }
            Reply.json(mapOf("size" to elements.size, "elements" to elements))
        }
        routes.delete("api/profile/v1/persons/{userId}/permissions/{id}") { call ->
            val userId = user(call)
            val sideAuth = server.area<SideAuthArea>()
            val key = sideAuth.grants.keys.firstOrNull { it.startsWith("$userId:") && permissionId(it).toString() == call.pathParams["id"] }
                ?: throw HttpError(404, "404", "No such permission")
            sideAuth.grants.remove(key)
            log(userId, "PERMISSION_REVOKE", key.substringAfter(':'))
            Reply.noContent()
        }
        routes.get("api/lk/v1/offer/status") { call ->
            if (!offerSettings(call).showOffer) throw HttpError(404, "404", "No offer is waiting")
            Reply.noContent()
        }
        routes.get("api/lk/v1/offer") { call ->
            if (!offerSettings(call).showOffer) throw HttpError(404, "404", "No offer is waiting")
            Reply.json(mapOf(
                "sysname" to "DATA_OFFER", "name" to "Передача данных партнёрам",
                "expiredOn" to System.currentTimeMillis() / 1000 + 30L * 24 * 3600,
                "scopes" to mapOf("size" to offerScopes.size, "elements" to offerScopes)
            ))
        }
        routes.post("api/lk/v1/offer/accept") { call ->
            val settings = offerSettings(call)
            val chosen = call.json().asJsonObject.getAsJsonObject("scopes").getAsJsonArray("elements")
                .map { it.asJsonObject.get("sysname").asString }.toSet()
            // The digital offer for payouts to a bank account has its one scope
            if (chosen == setOf("bank_account")) return@post Reply.noContent()
            val known = offerScopes.map { it["sysname"] as String }
            if (!known.containsAll(chosen)) throw HttpError(400, "400", "Unknown scope")
            if (offerScopes.any { it["required"] == true && it["sysname"] !in chosen }) throw HttpError(400, "400", "A required scope is missing")
            acceptedScopes[call.session.userId!!] = chosen
            settings.showOffer = false
            log(call.session.userId!!, "OFFER_ACCEPT")
            Reply.noContent()
        }
        routes.post("api/lk/v1/offer/reject") { call ->
            offerSettings(call).showOffer = false
            acceptedScopes.remove(call.session.userId!!)
            log(call.session.userId!!, "OFFER_REJECT")
            Reply.noContent()
        }
        routes.post("api/profile/v1/procuratories/confidant") { call ->
            server.sessions.requireUser(call)
            val identifier = call.json().asJsonObject.get("identifier")?.asString.orEmpty()
            Reply.json(confidants[identifier]
                ?: mapOf("error" to mapOf("code" to "ESIA-070002", "message" to "No organization with this identifier")))
        }
        routes.post("api/profile/v1/procuratories/person") { call ->
            server.sessions.requireUser(call)
            val body = call.json().asJsonObject
            val snils = body.get("snils")?.asString
            val mobile = body.get("mobile")?.asString?.filter { it.isDigit() || it in "+()" }
            // An identity document: its type, series and number as one string (the series may be missing)
            val document = body.get("document")?.takeIf { it.isJsonObject }?.asJsonObject?.let { doc ->
                listOf("docType", "series", "number").mapNotNull { doc.get(it)?.takeUnless { it.isJsonNull }?.asString }.joinToString(" ")
            }
            val person = people().firstOrNull { (snils != null && it["snils"] == snils) || (mobile != null && it["mobile"] == mobile) || (document != null && it["document"] == document) }
            Reply.json(person?.let { mapOf("fullname" to it["fullname"], "objectOid" to it["oid"]) }
                ?: mapOf("error" to mapOf("code" to "ESIA-070003", "message" to "No person with this SNILS, number or document")))
        }
        routes.get("api/profile/v1/empowerments") { call ->
            server.sessions.requireUser(call)
            Reply.json(mapOf("elements" to (empowerments[call.param("type")] ?: throw HttpError(404, "404", "No such confidant type"))))
        }
        routes.put("api/profile/v1/persons/{userId}/procuratories/{oid}") { call ->
            val userId = user(call)
            val oid = call.pathParams.getValue("oid")
            // An organization, or a person the search finds (by SNILS, number or document)
            val confidant = confidants.values.firstOrNull { it["oid"] == oid }
                ?: people().firstOrNull { it["oid"].toString() == oid }?.let { mapOf("objType" to "P", "oid" to oid, "objectName" to it["fullname"]) }
                ?: throw HttpError(404, "404", "No such confidant")
            val body = call.json().asJsonObject
            val actions = body.getAsJsonObject("empowerments").getAsJsonArray("elements").map { it.asJsonObject.get("mnemonic").asString }
            if (actions.isEmpty()) throw HttpError(400, "400", "A power of attorney needs at least one power")
            val known = empowerments.getValue(confidant["objType"] as String).map { it["mnemonic"] }
            if (!known.containsAll(actions)) throw HttpError(400, "400", "A power this confidant can't be given")
            val procuratory = confidant + mapOf(
                "id" to (procuratories[userId]?.get(oid)?.get("id") ?: nextProcuratoryId.incrementAndGet()), "objectOid" to oid,
                "status" to "A", "notBefore" to body.get("notBefore").asLong, "expiredOn" to body.get("expiredOn")?.takeIf { !it.isJsonNull }?.asLong,
                "empowerments" to mapOf("elements" to actions.map { mapOf("mnemonic" to it) })
            )
            procuratories.getOrPut(userId) { ConcurrentHashMap() }[oid] = procuratory
            log(userId, "PROCURATORY_SAVE", confidant["shortName"] ?: confidant["objectName"])
            Reply.json(procuratory)
        }
        routes.get("api/lk/v1/users/{userId}/consents") { call ->
            val list = consents(user(call))
            Reply.json(mapOf("elements" to list.map { it.toMap() }))
        }
        routes.get("api/lk/v1/consents/{id}/consent.txt") { call ->
            val consent = consents.values.flatten().firstOrNull { it.id.toString() == call.pathParams["id"] } ?: throw HttpError(404, "404", "No such consent")
            Reply(200, "Согласие ${consent.id}: ${consent.org}, данные: ${consent.allowed.joinToString()}", "text/plain; charset=utf-8")
        }
        routes.get("api/lk/v1/users/{userId}/consents/{id}") { call -> Reply.json(consent(user(call), call.pathParams["id"]).toMap()) }
        routes.post("api/lk/v1/consents/{id}/allow") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            val consent = consent(userId, call.pathParams["id"])
            if (consent.status != "W") throw HttpError(400, "400", "The consent is not asked for")
            val chosen = call.json().asJsonObject.getAsJsonObject("scopes").getAsJsonArray("elements")
                .map { it.asJsonObject.get("sysname").asString }.toSet()
            val known = consent.scopes.map { it["sysname"] as String }
            if (!known.containsAll(chosen) || consent.scopes.any { it["required"] == true && it["sysname"] !in chosen }) {
                throw HttpError(400, "400", "Wrong scopes")
            }
            consent.allowed = chosen
            consent.update("A")
            log(userId, "CONSENT_ALLOW", consent.org)
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/consents/{id}/reject") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            val consent = consent(userId, call.pathParams["id"])
            if (consent.status != "W") throw HttpError(400, "400", "The consent is not asked for")
            consent.update("D")
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/users/{userId}/consents/deny") { call ->
            val userId = user(call)
            val ids = call.json().asJsonObject.getAsJsonArray("id").map { it.asLong.toString() }
            val found = ids.map { consent(userId, it) }
            if (found.any { it.status != "A" }) throw HttpError(400, "400", "Only a given consent can be withdrawn")
            found.forEach { it.update("D"); log(userId, "CONSENT_REVOKE", it.org) }
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/profile/v1/persons/{userId}/procuratories") { call ->
            val archive = call.param("archive").toBoolean()
            val list = procuratories[user(call)]?.values.orEmpty().filter { (it["status"] != "A") == archive }
            Reply.json(mapOf("elements" to list))
        }
        routes.get("api/profile/v1/persons/{userId}/procuratories/{id}") { call ->
            val archive = call.param("archive").toBoolean()
            // One the user has given, or one given to him
            val userId = user(call)
            val received = procuratories.values.flatMap { it.values }.filter { it["objectOid"] == userId.toString() }
            Reply.json((procuratories[userId]?.values.orEmpty() + received).firstOrNull { it["id"].toString() == call.pathParams["id"] && (it["status"] != "A") == archive }
                ?: throw HttpError(404, "404", "No such power of attorney"))
        }
        routes.get("api/profile/v1/persons/{userId}/biometrics") { call ->
            val list = biometrics[user(call)].orEmpty().map { (id, status) -> mapOf("itSystemId" to id, "itSystemName" to "Единая биометрическая система", "status" to status, "stateFacts" to emptyList<String>()) }
            Reply.json(mapOf("stateFacts" to emptyList<String>(), "size" to list.size, "elements" to list))
        }
        routes.delete("api/profile/v1/persons/{userId}/biometrics/{systemId}") { call ->
            val userId = user(call)
            val systems = biometrics[userId]
            val id = call.pathParams.getValue("systemId").toIntOrNull()
            if (systems?.get(id) != "A") throw HttpError(404, "404", "No biometric data in this system")
            systems[id!!] = "D"
            log(userId, "BIOMETRIC_DISABLE")
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/profile/v1/persons/{userId}/received-procuratories") { call ->
            val userId = user(call).toString()
            val archive = call.param("archive").toBoolean()
            val profiles = server.area<ProfileArea>().profiles
            val list = procuratories.flatMap { (issuer, given) ->
                val name = profiles[issuer.toString()]?.let { "${it.lastName} ${it.firstName} ${it.middleName.orEmpty()}".trim() }
                given.values.filter { it["objectOid"] == userId && (it["status"] != "A") == archive }.map { it + ("subjectName" to name) }
            }
            Reply.json(mapOf("elements" to list))
        }
        routes.get("api/profile/v1/signatures") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            Reply.json(mapOf("elements" to signatures(userId).map { it.toMap() }))
        }
        routes.put("api/profile/v1/signatures/status") { call ->
            val userId = server.sessions.requireUser(call).userId!!
            val body = call.json().asJsonObject
            val signature = signatures(userId).firstOrNull { it.serial == body.get("serial")?.asString }
                ?: throw HttpError(404, "404", "No such certificate")
            val status = body.get("changeto")?.asString
            if (status !in setOf("ACTIVE", "BLOCKED") || signature.status == "EXPIRED") throw HttpError(400, "400", "The status can't be set")
            signature.status = status!!
            log(userId, if (status == "BLOCKED") "DS_BLOCK" else "DS_UNBLOCK", signature.serial)
            Reply.json(signature.toMap())
        }
        routes.get("api/profile/v1/password/rules") { _ -> Reply.json(rules) }
        routes.post("api/profile/v1/password/generate") { _ ->
            val letters = "abcdefghijkmnpqrstuvwxyz"
            val random = java.security.SecureRandom()
            val pwd = (0 until 4).map { letters[random.nextInt(letters.length)] }.joinToString("") +
                (0 until 4).map { letters.uppercase()[random.nextInt(letters.length)] }.joinToString("") +
                (0 until 4).map { random.nextInt(10) }.joinToString("")
            Reply.json(mapOf("pwd" to pwd))
        }
        routes.put("api/profile/v1/persons/{userId}/password") { call ->
            val userId = user(call)
            val body = call.json().asJsonObject
            val current = body.get("password").asString
            val new = body.getAsJsonArray("elements").map { it.asJsonObject }.first { it.get("type").asString == "password" }.get("value").asString
            if (rules.any { rule -> val regex = Regex(rule.getValue("regexp")); if (rule["type"] == "A") !regex.matches(new) else regex.containsMatchIn(new) }) {
                throw HttpError(400, "ESIA-030306", "The new password breaks the rules")
            }
            if (!server.area<AuthArea>().changePassword(userId, current, new)) throw HttpError(400, "ESIA-006004", "Wrong password")
            log(userId, "PASSWORD_CHANGE")
            Reply.noContent()
        }
    }

    /** An e-signature certificate issued to a user. */
    class Signature(val serial: String, val issuer: String, val start: LocalDate, val end: LocalDate, var status: String) {
        /**
         * Every certificate in this stub carries the same fixed owner name, whoever the user is. A
         * real certificate names its own holder.
         */
        fun toMap() = mapOf(
            "serialNumber" to serial, "ownerName" to "Иванов Иван Иванович", "issuerName" to issuer,
            "startDate" to start.toEpochDay() * 86_400_000, "endDate" to end.toEpochDay() * 86_400_000, "status" to status
        )
    }

    /** Certificates by user id: one in force and one expired, as a certification centre issues them. */
    val signatures = ConcurrentHashMap<Long, List<Signature>>()

    private fun signatures(userId: Long) = signatures.getOrPut(userId) {
        val today = LocalDate.now()
        // Each user in this stub gets the same two serial numbers and the same issuer, with dates
        // counted from the first request rather than from any issuance. Blocking a certificate
        // changes only that user's copy, because each user gets their own list.
        listOf(
            Signature("01A2B3C4", "Удостоверяющий центр", today.minusYears(1), today.plusYears(1), "ACTIVE"),
            Signature("00F1E2D3", "Удостоверяющий центр", today.minusYears(3), today.minusYears(2), "EXPIRED")
        )
    }

    /** Organizations a power of attorney can be given to, by INN or OGRN (objType: OL legal entity, OB entrepreneur). */
    /** People who can be made confidants, found by SNILS, mobile number or passport (besides the users whose number is verified). */
    private val persons = listOf(mapOf("snils" to "112-233-445 95", "mobile" to "+7(900)1112233", "document" to "RF_PASSPORT 4500 123456", "oid" to "2000001", "fullname" to "Петров Пётр Петрович"))

    /** The people the confidant search finds: [persons] and the users whose number is verified. */
    private fun people() = persons + server.area<ProfileArea>().profiles.values.filter { it.mobileVerified }
        .map { mapOf("mobile" to it.mobile, "oid" to it.userId, "fullname" to "${it.lastName} ${it.firstName} ${it.middleName.orEmpty()}".trim()) }

    /** The powers a confidant of each type (P private person, OB sole trader, OL organization) may be given. */
    private val empowerments = mapOf(
        "P" to listOf(mapOf("id" to 1, "mnemonic" to "sign", "name" to "Подпись документов"), mapOf("id" to 2, "mnemonic" to "receive", "name" to "Получение документов")),
        "OB" to listOf(mapOf("id" to 1, "mnemonic" to "sign", "name" to "Подпись документов")),
        "OL" to listOf(mapOf("id" to 1, "mnemonic" to "sign", "name" to "Подпись документов"), mapOf("id" to 3, "mnemonic" to "tax", "name" to "Получение налоговых уведомлений"))
    )

    val confidants = ConcurrentHashMap(mapOf(
        "7700000001" to mapOf("objType" to "OL", "oid" to "1000001", "shortName" to "ООО «Ромашка»", "chiefFullName" to "Петров Пётр Петрович"),
        "770000000002" to mapOf("objType" to "OB", "oid" to "1000002", "shortName" to "ИП Сидоров С. С.", "chiefFullName" to "Сидоров Сидор Сидорович")
    ))

    /** The status of each user's biometric data (A - registered, D - withdrawn) by the system that holds it. */
    val biometrics = ConcurrentHashMap<Long, MutableMap<Int, String>>()

    /** The powers of attorney each user has given, by the confidant's oid. */
    val procuratories = ConcurrentHashMap<Long, MutableMap<String, Map<String, Any?>>>()
    private val nextProcuratoryId = java.util.concurrent.atomic.AtomicLong()

    /**
     * A consent to process data that an organization asked of a user: W asked, A given, D withdrawn or refused;
     * [sysname] DIGITAL_OFFER: the general consent, given to every organization of its scopes at once.
     */
    class Consent(val id: Long, val org: String, val scopes: List<Map<String, Any?>>, var status: String, val sysname: String = "ORG_CONSENT") {
        var allowed: Set<String> = emptySet()
        private val createdOn = System.currentTimeMillis() / 1000
        private var updatedOn = createdOn

        fun update(newStatus: String) {
            status = newStatus
            updatedOn = System.currentTimeMillis() / 1000
        }

        fun toMap() = mapOf(
            "id" to id, "sysname" to sysname, "name" to "Согласие на обработку данных", "orgShortName" to org,
            "status" to status, "createdOn" to createdOn, "issuedOn" to createdOn, "updatedOn" to updatedOn,
            "expire" to 1440, "expiredOn" to createdOn + 365L * 24 * 3600,
            "purposes" to mapOf("elements" to listOf(mapOf("name" to "Оказание услуги"))),
            "scopes" to mapOf("elements" to (if (status == "W") scopes else scopes.filter { it["sysname"] in allowed }))
        )
    }

    /** Consents by user id: one asked by a bank, made on first access. */
    val consents = ConcurrentHashMap<Long, MutableList<Consent>>()

    fun consents(userId: Long) = consents.getOrPut(userId) {
        CopyOnWriteArrayList(listOf(Consent(1, "Банк", listOf(
            mapOf("sysname" to "fullname", "name" to "ФИО", "description" to "фамилия, имя, отчество", "required" to true),
            mapOf("sysname" to "passport", "name" to "Паспорт", "description" to "паспорт", "required" to false)
        ), "W")))
    }

    private fun consent(userId: Long, id: String?) =
        consents(userId).firstOrNull { it.id.toString() == id } ?: throw HttpError(404, "404", "No such consent")

    /** The data scopes each user has accepted in the offer. */
    val acceptedScopes = ConcurrentHashMap<Long, Set<String>>()

    private val offerScopes = listOf(
        mapOf("sysname" to "fullname", "name" to "ФИО", "required" to true, "orgGroup" to "Банк"),
        mapOf("sysname" to "mobile", "name" to "Мобильный телефон", "required" to false, "orgGroup" to "Банк"),
        mapOf("sysname" to "email", "name" to "Электронная почта", "required" to false, "orgGroup" to "Оператор связи")
    )

    /** The consent settings of the signed-in user, where the offer is shown until answered. */
    private fun offerSettings(call: Call) = server.area<LkSettingsArea>().consents
        .getOrPut(server.sessions.requireUser(call).userId!!) { LkSettingsArea.Consents() }

    /** Records an account event of [userId] now. */
    fun log(userId: Long, type: String, entityName: String? = null) {
        events.getOrPut(userId) { CopyOnWriteArrayList() } += Event(LocalDateTime.now(), type, entityName)
    }

    private fun setMobile(call: Call): JsonObject {
        val userId = user(call)
        val body = call.json().asJsonObject
        val profile = profile(userId)
        if (body.get("type")?.asString == "EML") {
            profile.emailVerifying = body.get("value").asString
            emailCodes[userId] = newCode()
            return StubServer.gson.toJsonTree(emailContact(profile)).asJsonObject
        }
        profile.mobile = body.get("value").asString
        profile.mobileVerified = false
        codes[userId] = newCode()
        return StubServer.gson.toJsonTree(contact(profile)).asJsonObject
    }

    private fun profile(userId: Long) =
        server.area<ProfileArea>().profiles.getOrPut(userId.toString()) { ProfileArea.Profile(userId.toString()) }

    private fun contact(profile: ProfileArea.Profile) = mapOf(
        "id" to 1, "type" to "MBT", "value" to profile.mobile,
        "vrfStu" to if (profile.mobileVerified) "VERIFIED" else "NOT_VERIFIED"
    )

    private fun newCode() = (0 until 4).map { random.nextInt(10) }.joinToString("")

    /** The e-mail contact: the confirmed address, and the new one while its code is awaited. */
    fun emailContact(profile: ProfileArea.Profile) = (profile.email ?: profile.emailVerifying)?.let {
        mapOf("id" to EMAIL_ID, "type" to "EML", "value" to (profile.email ?: ""), "verifyingValue" to profile.emailVerifying,
            "vrfStu" to if (profile.email != null) "VERIFIED" else "NOT_VERIFIED", "vrfDate" to 0, "isCfmCodeExpired" to false)
    }

    /** The signed-in user, who must be the one the path names. */
    private fun user(call: Call): Long {
        val userId = server.sessions.requireUser(call).userId!!
        call.pathParams["userId"]?.let { if (it != userId.toString()) throw HttpError(403, "403", "Not your profile") }
        return userId
    }

    private fun permissionId(key: String) = key.hashCode().toLong() and 0xFFFFFFFL

    private companion object {
        val DAY: DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")
        const val EMAIL_ID = 2
        val TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
    }
}
