package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * The personal account's settings read after sign-in: the account config (the same for every
 * signed-in user) and each user's consent settings (which forms, the privacy policy and the offer
 * are shown), all shown until changed; and the app's documents that «О приложении» opens (the licence agreement and
 * the privacy policy), each a plain page standing for its document.
 */
class LkSettingsArea(private val server: StubServer) : Area {

    class Consents(var showAnyForms: Boolean = true, var showPolicy: Boolean = true, var showOffer: Boolean = true)

    /** The config keys and their values. */
    val config = ConcurrentHashMap<String, Any>(mapOf(
        "new.change.ctts.process.switched.off" to false,
        "validate.new.ctts.days.lk.visibility" to false
    ))

    /** Consent settings by user id. */
    val consents = ConcurrentHashMap<Long, Consents>()

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/config") { call ->
            server.sessions.requireUser(call)
            Reply.json(config)
        }
        routes.get("api/lk/v1/permissions/settings") { call ->
            Reply.json(consents.getOrPut(server.sessions.requireUser(call).userId!!) { Consents() })
        }
        mapOf("license_agreement.html" to "Лицензионное соглашение", "privacy_policy.html" to "Политика конфиденциальности").forEach { (page, title) ->
            routes.get("mp_native/$page") {
                Reply(200, "<html><body><h1>$title</h1><p>Эта страница стоит на месте документа «$title».</p></body></html>", "text/html; charset=utf-8")
            }
        }
    }
}
