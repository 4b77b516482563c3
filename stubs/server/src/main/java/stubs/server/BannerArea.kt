package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * Main-screen banners and the payment restriction of each user: while restricted the answer
 * says so; once lifted it says "lifted" until the user closes that notice, then nothing.
 * [restrict] and [lift] stand for the bailiffs' decisions, which come from outside the app.
 */
class BannerArea(private val server: StubServer) : Area {

    private class Restriction(@Volatile var active: Boolean, @Volatile var liftedNoticeOpen: Boolean)

    private val restrictions = ConcurrentHashMap<Long, Restriction>()

    fun restrict(userId: Long) {
        restrictions[userId] = Restriction(active = true, liftedNoticeOpen = false)
    }

    fun lift(userId: Long) {
        restrictions[userId]?.let { it.active = false; it.liftedNoticeOpen = true }
    }

    override fun register(routes: Routes) {
        routes.get("api/cms/v1/banners") { call ->
            val group = call.param("group")
            Reply.json(mapOf("group" to group, "banners" to listOf(
                mapOf("mnemonic" to "welcome", "title" to "Портал в телефоне", "subtitle" to "Услуги и платежи",
                    "closable" to true, "icon" to "", "param" to listOf(mapOf("key" to "url", "value" to "help")))
            )))
        }
        routes.get("api/pay/v1/restrictions") { call ->
            val restriction = restrictions[server.sessions.requireUser(call).userId]
            val hasRestrictions = when {
                restriction == null -> null
                restriction.active -> true
                restriction.liftedNoticeOpen -> false
                else -> null
            }
            Reply.json(mapOf("hasRestrictions" to hasRestrictions))
        }
        // The page the main screen's restrictions link opens: what a restriction is and the signed-in user's own
        routes.get("restrictions") { call ->
            val state = when (call.session.userId?.let { restrictions[it] }?.active) {
                true -> "Судебные приставы ограничили вам выезд за границу"
                else -> "Ограничений на выезд за границу у вас нет"
            }
            Reply(200, "<html><body><h1>Ограничения</h1><p>Выезд за границу ограничивают судебные приставы, пока долг не оплачен." +
                "</p><p>$state</p></body></html>", "text/html; charset=utf-8")
        }
        routes.post("api/pay/v1/restrictions/banner/close") { call ->
            restrictions[server.sessions.requireUser(call).userId]?.liftedNoticeOpen = false
            Reply.json(emptyMap<String, Any>())
        }
    }
}
