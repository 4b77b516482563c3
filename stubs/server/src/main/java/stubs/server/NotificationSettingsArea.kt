/*
 * Keeps each signed-in user's notification hours and per-type transport choices in memory by user
 * id, created on first access with defaults (offset 3, hours 9 to 21, every allowed transport
 * selected). The PUT checks the ranges before storing; the POST switches single transports on or
 * off, refusing those not allowed or fixed.
 */
package stubs.server

import java.util.concurrent.ConcurrentHashMap

/**
 * The notification settings of each signed-in user: the hours in which notifications may come
 * (with the time-zone offset from UTC) and, per notification type, the transports chosen among
 * those allowed (a fixed transport can't be turned off).
 */
class NotificationSettingsArea(private val server: StubServer) : Area {

    class Period(var offset: Int = 3, var from: Int = 9, var to: Int = 21)

    class EventType(val code: String, val name: String, val allowed: List<String>, val fixed: List<String>)

    private val types = listOf(
        EventType("ORDER_STATUS", "Статусы заявлений", listOf("PUSH", "EMAIL", "SMS"), listOf("PUSH")),
        EventType("PAYMENTS", "Начисления", listOf("PUSH", "EMAIL"), emptyList())
    )

    val periods = ConcurrentHashMap<Long, Period>()

    /** The chosen transports by user id and notification type. */
    val plans = ConcurrentHashMap<Long, MutableMap<String, MutableSet<String>>>()

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/notifications/period") { call -> Reply.json(period(call).let { mapOf("offset" to it.offset, "from" to it.from, "to" to it.to) }) }
        routes.put("api/lk/v1/notifications/period") { call ->
            val body = call.json().asJsonObject
            val (offset, from, to) = listOf("offset", "from", "to").map { body.get(it).asInt }
            if (offset !in -12..14 || from !in 0..23 || to !in 0..24 || (to != 0 && to <= from)) throw HttpError(400, "400", "Wrong period")
            period(call).apply { this.offset = offset; this.from = from; this.to = to }
            Reply.json(mapOf("offset" to offset, "from" to from, "to" to to))
        }
        routes.get("api/lk/v1/notifications/plan") { call ->
            val plan = plan(call)
            Reply.json(mapOf("total" to types.size, "notificationPlan" to types.map { type ->
                mapOf(
                    "notificationEventType" to mapOf("code" to type.code, "name" to type.name, "allowedTransport" to type.allowed, "fixedTransport" to type.fixed),
                    "selectedTransport" to plan.getValue(type.code).toList()
                )
            }))
        }
        routes.post("api/lk/v1/notifications/plan") { call ->
            val plan = plan(call)
            call.json().asJsonObject.getAsJsonArray("settings").map { it.asJsonObject }.forEach { setting ->
                val type = types.firstOrNull { it.code == setting.get("notificationType")?.asString } ?: throw HttpError(400, "400", "No such notification type")
                val transport = setting.get("transportCode").asString
                if (transport !in type.allowed || transport in type.fixed) throw HttpError(400, "400", "This transport can't be changed")
                if (setting.get("enabled").asBoolean) plan.getValue(type.code) += transport else plan.getValue(type.code) -= transport
            }
            Reply.json(emptyMap<String, Any>())
        }
    }

    private fun period(call: Call) = periods.getOrPut(server.sessions.requireUser(call).userId!!) { Period() }

    private fun plan(call: Call) = plans.getOrPut(server.sessions.requireUser(call).userId!!) {
        ConcurrentHashMap(types.associate { it.code to (it.allowed.toMutableSet()) })
    }
}
