package stubs.server

import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * What a feed opens to: appointments (a booking, cancelled once and for good) and applications
 * (their status and the messages with the department). The feed itself lives in [FeedArea].
 */
class FeedDetailsArea(private val server: StubServer) : Area {

    class Appointment(val feed: FeedArea.Feed, val eserviceId: String, val attributes: Map<String, String>, val eventDate: String) {
        @Volatile var cancelled = false
    }

    class Order(val feed: FeedArea.Feed, val orderId: Long, val serviceName: String) {
        val messages = CopyOnWriteArrayList<Map<String, Any?>>()
    }

    private val ids = AtomicLong(9000)
    private val appointments = ConcurrentHashMap<String, Appointment>()
    private val orders = ConcurrentHashMap<Long, Order>()

    /** A booking of the user at [attributes] (nameStateOrganization, address, targetId ...) with its EQUEUE feed. */
    fun addAppointment(userId: Long, title: String, eserviceId: String, attributes: Map<String, String>, eventDate: String): Appointment {
        val feed = server.area<FeedArea>().add(userId, "EQUEUE", title, extId = "EQ-${ids.incrementAndGet()}")
        return Appointment(feed, eserviceId, attributes, eventDate).also { appointments[feed.extId] = it }
    }

    /** An application of the user for [serviceName] in [status] with its ORDER feed. */
    fun addOrder(userId: Long, serviceName: String, status: String = "in_progress"): Order {
        val orderId = ids.incrementAndGet()
        val feed = server.area<FeedArea>().add(userId, "ORDER", serviceName, extId = orderId.toString()).also { it.status = status }
        return Order(feed, orderId, serviceName).also { orders[orderId] = it }
    }

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/equeue/{feedId}") { call ->
            val appointment = appointments.values.firstOrNull { it.feed.id.toString() == call.pathParams["feedId"] && owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such appointment")
            Reply.json(json(appointment))
        }
        routes.post("api/lk/v1/equeue/{extId}/cancel") { call ->
            val appointment = appointments[call.pathParams.getValue("extId")]?.takeIf { owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such appointment")
            if (call.param("eserviceId") != appointment.eserviceId) throw HttpError(400, "400", "The booking belongs to another service")
            if (appointment.cancelled) throw HttpError(409, "EQUEUE_CANCELLED", "Запись уже отменена")
            appointment.cancelled = true
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/orders/{orderId}/messages") { call ->
            val order = orders[call.pathParams.getValue("orderId").toLongOrNull()]?.takeIf { owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such order")
            val text = call.json().asJsonObject.get("text")?.asString?.takeIf { it.isNotBlank() }
                ?: throw HttpError(400, "400", "The message is empty")
            val id = ids.incrementAndGet()
            order.messages += mapOf("id" to id, "inOut" to "OUT", "comment" to text, "eventStatus" to "Q", "date" to Date())
            Reply.json(mapOf("id" to id))
        }
    }

    /** The messages sent about [orderId], oldest first. */
    fun messages(orderId: Long): List<Map<String, Any?>> = orders[orderId]?.messages.orEmpty()

    private fun owns(call: Call, feed: FeedArea.Feed) =
        server.area<FeedArea>().feeds(server.sessions.requireUser(call).userId!!).any { it === feed }

    private fun json(appointment: Appointment) = mapOf(
        "extId" to appointment.feed.extId,
        "title" to appointment.feed.title,
        "subTitle" to appointment.feed.subTitle,
        "archive" to appointment.feed.archive,
        "status" to if (appointment.cancelled) "canceled" else "invite_to_equeue",
        "data" to mapOf("orderId" to null, "parentOrderId" to null),
        "detail" to mapOf(
            "localEventDate" to appointment.eventDate,
            "eventAttributes" to (appointment.attributes + ("eserviceId" to appointment.eserviceId))
                .map { (name, value) -> mapOf("name" to name, "code" to name, "value" to value) },
        ),
    )
}
