package stubs.server

import com.google.gson.JsonArray
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * The event feed of each user: events come from the other areas ([add]; a PAYMENT event asks to
 * pay the bill its extId names), are listed newest first by pages (the last event of a page is the cursor),
 * filtered by type, unread and archive, counted by type, read (and stay read), archived, taken
 * out of the archive and deleted.
 */
class FeedArea(private val server: StubServer) : Area {

    class Feed(val id: Long, val type: String, val title: String, val subTitle: String, val extId: String, val date: Date) {
        @Volatile var unread = true
        @Volatile var archive = false
        /** What the feed tells of now (a FeedStatus name such as "executed"); null when it has none. */
        @Volatile var status: String? = null
        /** The sum it asks to pay, if any. */
        @Volatile var amount: Double? = null
    }

    private val ids = AtomicLong(5000)
    private val feeds = ConcurrentHashMap<Long, CopyOnWriteArrayList<Feed>>()

    /** A new event of [type] (a CounterType name) for the user; [extId] names what it tells of. */
    fun add(userId: Long, type: String, title: String, subTitle: String = "", extId: String = "", date: Date = Date()): Feed =
        Feed(ids.incrementAndGet(), type, title, subTitle, extId, date).also { feeds.getOrPut(userId) { CopyOnWriteArrayList() } += it }

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/feeds") { call ->
            val types = call.query["types"]?.split(',')?.filter { it.isNotBlank() }
            val unreadOnly = call.query["unread"] == "true"
            val archive = call.query["isArchive"] == "true"
            val pageSize = call.param("pageSize").toIntOrNull()?.takeIf { it > 0 } ?: throw HttpError(400, "400", "pageSize must be a positive number")
            val matching = userFeeds(call).filter { (types == null || it.type in types) && (!unreadOnly || it.unread) && it.archive == archive }
                .sortedWith(compareByDescending<Feed> { it.date }.thenByDescending { it.id })
            val start = call.query["lastFeedId"]?.let { last ->
                val index = matching.indexOfFirst { it.id.toString() == last }
                if (index < 0) throw HttpError(400, "400", "No such feed: $last") else index + 1
            } ?: 0
            val page = matching.drop(start).take(pageSize)
            Reply.json(mapOf("hasMore" to (start + page.size < matching.size), "items" to page.map(::json)))
        }
        routes.get("api/lk/v1/feeds/counters") { call ->
            val all = userFeeds(call)
            fun counters(list: List<Feed>) = list.groupBy { it.type }.map { (type, group) ->
                mapOf("type" to type, "total" to group.size, "unread" to group.count { it.unread })
            }
            val shown = all.filter { it.archive == (call.query["isArchive"] == "true") }
            Reply.json(mapOf("counter" to counters(shown), "total" to shown.size, "unread" to shown.count { it.unread },
                "unarchiveCounters" to counters(all.filter { !it.archive }), "archiveCounters" to counters(all.filter { it.archive })))
        }
        routes.get("api/lk/v1/feeds/{feedId}") { call ->
            val feed = feed(call, call.pathParams.getValue("feedId"))
            Reply.json(server.area<FeedDetailsArea>().details(feed) ?: json(feed))
        }
        routes.delete("api/lk/v1/feeds/{feedId}") { call ->
            if (!userFeeds(call).removeIf { it.extId == call.pathParams["feedId"] }) throw HttpError(404, "404", "No such feed")
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/feeds/read") { call -> Reply.json(each(call) { it.unread = false }) }
        routes.post("api/lk/v1/feeds/archive") { call -> Reply.json(each(call) { it.archive = true }) }
        routes.post("api/lk/v1/feeds/unarchive") { call -> Reply.json(each(call) { it.archive = false }) }
        routes.get("api/pay/v1/feed/{feedId}") { call ->
            val feed = feed(call, call.pathParams.getValue("feedId"))
            Reply.json(mapOf("extId" to feed.extId.toLongOrNull(), "detail" to mapOf("payment" to mapOf("paymentItems" to emptyList<Any>()))))
        }
        routes.get("api/pay/v1/feed/{feedId}/status") { call ->
            val feed = feed(call, call.pathParams.getValue("feedId"))
            val payment = feed.extId.toLongOrNull()?.let { server.area<PaymentArea>().payment(server.sessions.requireUser(call).userId!!, it) }
                ?: throw HttpError(404, "404", "The feed tells of no payment")
            Reply.json(mapOf("response" to mapOf("factAmount" to payment.amount + payment.fee, "name" to payment.bills.first().comment,
                "payDate" to payment.paidAt?.let(::date))))
        }
    }

    /** The user's feeds. */
    fun feeds(userId: Long): List<Feed> = feeds[userId].orEmpty()

    private fun userFeeds(call: Call) = feeds.getOrPut(server.sessions.requireUser(call).userId!!) { CopyOnWriteArrayList() }

    private fun feed(call: Call, id: String) = userFeeds(call).firstOrNull { it.id.toString() == id } ?: throw HttpError(404, "404", "No such feed")

    /** Applies [change] to each feed whose id is in the body (a JSON array of ids); unknown ids are refused. */
    private fun each(call: Call, change: (Feed) -> Unit): Map<String, Any> {
        val wanted = (call.json() as? JsonArray)?.map { it.asString } ?: throw HttpError(400, "400", "A list of feed ids is expected")
        val found = wanted.map { id -> feed(call, id) }
        found.forEach(change)
        return emptyMap()
    }

    private fun json(feed: Feed) = mapOf(
        "id" to feed.id, "feedType" to feed.type, "ot" to feed.type, "title" to feed.title, "subTitle" to feed.subTitle,
        "extId" to feed.extId, "date" to date(feed.date), "unread" to feed.unread, "archive" to feed.archive, "hasQuiz" to false,
        "status" to feed.status, "data" to mapOf("amount" to feed.amount?.toString())
    )

    private fun date(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)
}
