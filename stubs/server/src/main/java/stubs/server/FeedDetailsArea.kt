package stubs.server

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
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

    /** The statuses an application goes through, what the feed shows for each and what each allows. */
    enum class OrderStatus(val id: Int, val title: String, val feedStatus: String, val cancel: Boolean = false, val edit: Boolean = false) {
        SENT(1, "Заявление отправлено в ведомство", "in_progress", cancel = true),
        ACCEPTED(2, "Заявление принято ведомством", "in_progress", cancel = true),
        NEEDS_FIX(14, "Требуются исправления", "edit", edit = true),
        DONE(3, "Услуга оказана", "executed"),
        REJECTED(4, "Отказ в предоставлении услуги", "reject"),
        CANCELLED(10, "Заявление отменено по просьбе заявителя", "canceled")
    }

    class Order(val feed: FeedArea.Feed, val orderId: Long, val serviceName: String, val bill: PaymentArea.Bill?) {
        val messages = CopyOnWriteArrayList<Map<String, Any?>>()
        val history = CopyOnWriteArrayList<Map<String, Any?>>()
        /** Files sent by e-mail: (status id, address, links). */
        val mailed = CopyOnWriteArrayList<Triple<Long, String, List<String>>>()
        @Volatile var status = OrderStatus.SENT
        @Volatile var delivery = true
        @Volatile var paperRefused = false
        /** The answers to the quality quiz (question id to answer id); null until sent. */
        @Volatile var rating: Map<Int, Int>? = null
    }

    /** A request to sign [files] (name to content) from [sender] by [signExp]; signed or refused in the signing app. */
    class SignRequest(val feed: FeedArea.Feed, val sender: String, val document: String, val files: Map<String, String>, val signExp: String) {
        @Volatile var status = "REQUEST"
    }

    /** An official letter to the user with its GEPS feed: [text] from [sender]; [bill], when there is one, is paid by its UIN. */
    class Letter(val feed: FeedArea.Feed, val sender: String, val text: String, val bill: PaymentArea.Bill?)

    /** A signature on a file: who signed it ("CN=...,O=..."), who issued the certificate, valid or not. */
    class FileSignature(val subject: String, val issuer: String, val valid: Boolean)

    private val ids = AtomicLong(9000)
    private val signatures = ConcurrentHashMap<String, FileSignature>()
    private val signRequests = ConcurrentHashMap<Long, SignRequest>()
    private val appointments = ConcurrentHashMap<String, Appointment>()
    private val orders = ConcurrentHashMap<Long, Order>()
    private val letters = ConcurrentHashMap<Long, Letter>()

    /** A letter from [sender] to the user; [fee] issues a bill to pay with it. */
    fun addLetter(userId: Long, sender: String, text: String, fee: Double? = null): Letter {
        val feed = server.area<FeedArea>().add(userId, "GEPS", sender, extId = "L-${ids.incrementAndGet()}")
        val bill = fee?.let { server.area<PaymentArea>().issue("322${feed.id}0000000000", it, "TAX", "Оплата по письму", sender) }
        return Letter(feed, sender, text, bill).also { letters[feed.id] = it }
    }

    /** A booking of the user at [attributes] (nameStateOrganization, address, targetId ...) with its EQUEUE feed. */
    fun addAppointment(userId: Long, title: String, eserviceId: String, attributes: Map<String, String>, eventDate: String): Appointment {
        val feed = server.area<FeedArea>().add(userId, "EQUEUE", title, extId = "EQ-${ids.incrementAndGet()}")
        return Appointment(feed, eserviceId, attributes, eventDate).also { appointments[feed.extId] = it }
    }

    /**
     * An application of the user for [serviceName] with its ORDER feed; [fee] issues a state duty
     * bill for it. It starts SENT, its feed showing [status].
     */
    fun addOrder(userId: Long, serviceName: String, status: String = "in_progress", fee: Double? = null): Order {
        val orderId = ids.incrementAndGet()
        val feed = server.area<FeedArea>().add(userId, "ORDER", serviceName, extId = orderId.toString())
        val bill = fee?.let { server.area<PaymentArea>().issue("188${orderId}0000000000", it, "STATE_DUTY", "Госпошлина", "Ведомство") }
        return Order(feed, orderId, serviceName, bill).also { orders[orderId] = it; move(it, OrderStatus.SENT, null); feed.status = status }
    }

    /** The department moves [order] to [status] (with [comment]); the feed shows it as new. */
    fun move(order: Order, status: OrderStatus, comment: String?) {
        order.status = status
        order.history += mapOf("id" to ids.incrementAndGet(), "statusId" to status.id, "title" to status.title, "comment" to comment,
            "date" to iso(Date()), "files" to listOf(mapOf("id" to "F${order.orderId}-${order.history.size}", "fileName" to "result.pdf",
                "link" to "files/${order.orderId}/${order.history.size}")))
        order.feed.status = status.feedStatus
        order.feed.unread = true
    }

    /** A message of the department about [order]. */
    fun addMessage(order: Order, text: String) {
        order.messages += mapOf("id" to ids.incrementAndGet(), "inOut" to "IN", "comment" to text, "eventStatus" to "F", "unreadEvent" to true,
            "date" to iso(Date()))
    }

    /** [signature] on the official letter's attachment [attachmentId]. */
    fun signLetterFile(attachmentId: Long, signature: FileSignature) { signatures["geps:$attachmentId"] = signature }

    /** [signature] on the file of [order] that [link] (its one-time key) names. */
    fun signOrderFile(order: Order, link: String, signature: FileSignature) { signatures["order:${order.orderId}:$link"] = signature }

    /** A signing request to the user with its SIGN feed. */
    fun addSignRequest(userId: Long, title: String, sender: String, document: String, files: Map<String, String>, signExp: String) =
        SignRequest(server.area<FeedArea>().add(userId, "SIGN", title, "Подпишите документы"), sender, document, files, signExp)
            .also { signRequests[it.feed.id] = it }

    /** What [feed] opens to, when it is an application's or a signing request; null otherwise. */
    fun details(feed: FeedArea.Feed): Map<String, Any?>? =
        orders.values.firstOrNull { it.feed === feed }?.let(::json) ?: signRequests[feed.id]?.takeIf { it.feed === feed }?.let(::json)
            ?: letters[feed.id]?.takeIf { it.feed === feed }?.let(::json)

    override fun register(routes: Routes) {
        routes.get("api/lk/v1/equeue/{feedId}") { call ->
            val appointment = appointments.values.firstOrNull { it.feed.id.toString() == call.pathParams["feedId"] && owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such appointment")
            Reply.json(json(appointment))
        }
        // The booking as a calendar event
        routes.get("api/lk/v1/calendar/events/{extId}/ics") { call ->
            val appointment = appointments[call.pathParams.getValue("extId")]?.takeIf { owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such appointment")
            val start = SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
                .format(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(appointment.eventDate)!!)
            Reply(200, listOf("BEGIN:VCALENDAR", "VERSION:2.0", "BEGIN:VEVENT", "UID:${appointment.feed.extId}", "DTSTART:$start",
                "SUMMARY:${appointment.feed.title}", "LOCATION:${appointment.attributes["address"].orEmpty()}", "END:VEVENT", "END:VCALENDAR")
                .joinToString("\r\n", postfix = "\r\n"), "text/calendar; charset=utf-8")
        }
        routes.post("api/lk/v1/equeue/{extId}/cancel") { call ->
            val appointment = appointments[call.pathParams.getValue("extId")]?.takeIf { owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such appointment")
            if (call.param("eserviceId") != appointment.eserviceId) throw HttpError(400, "400", "The booking belongs to another service")
            if (appointment.cancelled) throw HttpError(409, "EQUEUE_CANCELLED", "Запись уже отменена")
            appointment.cancelled = true
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/orders/{orderId}/cancel") { call ->
            val order = order(call, call.pathParams.getValue("orderId"))
            if (!order.status.cancel) throw HttpError(409, "ORDER_NOT_CANCELLABLE", "Заявление уже нельзя отменить")
            move(order, OrderStatus.CANCELLED, null)
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/orders/{orderId}/delivery/cancel") { call ->
            val order = order(call, call.pathParams.getValue("orderId"))
            if (!order.delivery || order.status != OrderStatus.DONE) throw HttpError(409, "DELIVERY_NOT_CANCELLABLE", "Доставку нельзя отменить")
            order.delivery = false
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/orders/{orderId}/paper/refuse") { call ->
            val order = order(call, call.pathParams.getValue("orderId"))
            if (order.paperRefused) throw HttpError(409, "PAPER_REFUSED", "Отказ уже оформлен")
            order.paperRefused = true
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/lk/v1/orders/{orderId}/form/link") { call ->
            val order = order(call, call.pathParams.getValue("orderId"))
            if (!order.status.edit) throw HttpError(409, "ORDER_NOT_EDITABLE", "Заявление нельзя изменить")
            Reply.json(mapOf("linkToOrderForm" to "${server.baseUrl}form/order/${order.orderId}/edit"))
        }
        routes.post("api/lk/v1/orders/{orderId}/statuses/{statusId}/files/email") { call ->
            val order = order(call, call.pathParams.getValue("orderId"))
            val statusId = call.pathParams.getValue("statusId").toLong()
            if (order.history.none { it["id"] == statusId }) throw HttpError(404, "404", "No such status")
            val body = call.json().asJsonObject
            val to = body.get("to")?.asString?.takeIf { it.contains('@') } ?: throw HttpError(400, "400", "A valid e-mail is expected")
            val links = body.getAsJsonArray("links")?.map { it.asString }.orEmpty().ifEmpty { throw HttpError(400, "400", "No files to send") }
            order.mailed += Triple(statusId, to, links)
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/pay/v1/feed/bills") { call ->
            val uin = call.param("billNumber")
            val bill = (orders.values.firstOrNull { it.bill?.uin == uin && owns(call, it.feed) }?.bill
                ?: letters.values.firstOrNull { it.bill?.uin == uin && owns(call, it.feed) }?.bill) ?: throw HttpError(404, "404", "No such bill")
            server.area<PaymentArea>().list(server.sessions.requireUser(call).userId!!, bill)
            Reply.json(mapOf("response" to mapOf("bills" to listOf(mapOf("billId" to bill.billId, "billNumber" to bill.uin,
                "amount" to bill.amount, "billName" to bill.comment, "billDate" to iso(Date()), "isPaid" to (bill.payment?.paidAt != null))))))
        }
        routes.get("api/lk/geps/file/{id}/signature") { call -> Reply.json(json(signature(call, "geps:${call.pathParams["id"]}"))) }
        routes.post("api/lk/geps/file/{id}/signature/check") { call ->
            signature(call, "geps:${call.pathParams["id"]}")
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/orders/{orderId}/signature") { call ->
            val order = order(call, call.pathParams.getValue("orderId"))
            Reply.json(json(signature(call, "order:${order.orderId}:${link(call)}")))
        }
        routes.post("api/lk/v1/orders/{feedId}/signature/check") { call ->
            val link = link(call)
            signatures.keys.firstOrNull { it.startsWith("order:") && it.endsWith(":$link") }?.let { signature(call, it) }
                ?: throw HttpError(404, "404", "No signature for this file")
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/lk/v1/quiz/{id}") { call ->
            // The app asks by the order's number, as its order screen shows it
            val order = order(call, call.pathParams.getValue("id"))
            when {
                order.rating != null -> throw HttpError(409, "QUIZ_SENT", "")
                order.status != OrderStatus.DONE -> Reply.noContent()
                else -> Reply.json(quiz(order))
            }
        }
        routes.post("api/lk/v1/quiz/answers") { call ->
            val body = call.json().asJsonObject
            val order = order(call, body.get("orderId")?.asString.orEmpty())
            if (order.rating != null) throw HttpError(409, "QUIZ_SENT", "Оценка уже отправлена")
            val answers = body.getAsJsonArray("qaItems").associate { it.asJsonObject.get("questionId").asInt to it.asJsonObject.get("answerId").asInt }
            if (QUALITY_QUESTION !in answers) throw HttpError(400, "400", "The rating question is not answered")
            order.rating = answers
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/storage/v2/files/{objectId}/{objectType}/download") { call ->
            val request = signRequests[call.pathParams.getValue("objectId").toLongOrNull()]?.takeIf { owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such file")
            val content = request.files[call.param("mnemonic")] ?: throw HttpError(404, "404", "No such file")
            Reply(200, content, "application/pdf")
        }
        routes.post("api/lk/v1/orders/{orderId}/messages") { call ->
            val order = orders[call.pathParams.getValue("orderId").toLongOrNull()]?.takeIf { owns(call, it.feed) }
                ?: throw HttpError(404, "404", "No such order")
            val text = call.json().asJsonObject.get("text")?.asString?.takeIf { it.isNotBlank() }
                ?: throw HttpError(400, "400", "The message is empty")
            val id = ids.incrementAndGet()
            order.messages += mapOf("id" to id, "inOut" to "OUT", "comment" to text, "eventStatus" to "Q", "date" to iso(Date()))
            Reply.json(mapOf("id" to id))
        }
    }

    /** The messages sent about [orderId], oldest first. */
    fun messages(orderId: Long): List<Map<String, Any?>> = orders[orderId]?.messages.orEmpty()

    private fun order(call: Call, id: String) = orders[id.toLongOrNull()]?.takeIf { owns(call, it.feed) } ?: throw HttpError(404, "404", "No such order")

    private fun json(order: Order) = mapOf(
        "id" to order.feed.id, "extId" to order.feed.extId, "feedType" to "ORDER", "title" to order.feed.title, "subTitle" to order.serviceName,
        "archive" to order.feed.archive, "unread" to order.feed.unread, "status" to order.feed.status, "hasQuiz" to (order.status == OrderStatus.DONE),
        "detail" to mapOf("order" to mapOf(
            "id" to order.orderId, "serviceName" to order.serviceName, "serviceEpguId" to "10000", "stateOrgCode" to "ORG1",
            "currentStatusHistory" to mapOf("orderId" to order.orderId, "statusId" to order.status.id, "title" to order.status.title,
                "date" to order.history.last()["date"], "cancelAllowed" to order.status.cancel, "editAllowed" to order.status.edit,
                "deliveryCancelAllowed" to (order.delivery && order.status == OrderStatus.DONE)),
            "statuses" to order.history, "textMessages" to order.messages,
            "unreadMessageCnt" to order.messages.count { it["unreadEvent"] == true },
            "orderPayments" to listOfNotNull(order.bill?.let { mapOf("uin" to it.uin) }),
            "hasNoPaidPayment" to (order.bill != null && order.bill.payment?.paidAt == null)
        ))
    )

    private fun json(request: SignRequest) = mapOf(
        "id" to request.feed.id, "feedType" to "SIGN", "title" to request.feed.title, "subTitle" to request.feed.subTitle,
        "unread" to request.feed.unread, "archive" to request.feed.archive, "status" to request.status,
        "detail" to mapOf("senderName" to request.sender, "sendDate" to iso(request.feed.date), "signExp" to request.signExp,
            "docForSignName" to request.document, "status" to request.status,
            "contractFiles" to request.files.keys.map { name ->
                mapOf("fileName" to name, "fileSize" to request.files.getValue(name).length, "mimeType" to "application/pdf",
                    "link" to "api/storage/v2/files/${request.feed.id}/1/download?mnemonic=$name")
            })
    )

    /**
     * No signature is verified here. A check only needs a session and a FileSignature stored
     * earlier by signLetterFile or signOrderFile under this key, so the result depends on what was
     * stored, not on the file's content.
     */
    private fun signature(call: Call, key: String): FileSignature {
        server.sessions.requireUser(call)
        return signatures[key] ?: throw HttpError(404, "404", "No signature for this file")
    }

    private fun link(call: Call) = call.json().asJsonObject.get("link")?.takeIf { !it.isJsonNull }?.asString.orEmpty()

    /**
     * In this stub the report is not read from any certificate. The status and texts follow only
     * the stored valid flag, and every signature gets the same fixed serial and the same fixed
     * validity bounds. A real certificate report gives the serial and validity period of the
     * signer's own X.509 certificate.
     */
    private fun json(signature: FileSignature) = mapOf(
        "status" to if (signature.valid) "OK" else "InvalidSignature",
        "certStatus" to if (signature.valid) "VALID" else "INVALID",
        "resultText" to if (signature.valid) "Подпись действительна" else "Подпись недействительна",
        "reportDate" to SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.US).format(Date()),
        "data" to mapOf("subject" to signature.subject, "issuer" to signature.issuer, "serial" to "01AB",
            "notBefore" to "2026.01.01", "notAfter" to "2027.01.01")
    )

    /** The quality quiz of a done application: a required rating (a low one asks what went wrong), then an optional comment. */
    private fun quiz(order: Order) = mapOf(
        "quizCode" to "MKGU-${order.orderId}", "targetId" to "10000", "targetTitle" to order.serviceName,
        "blocks" to listOf(mapOf("id" to 1, "name" to "Оценка", "orderNumber" to 1, "required" to true, "switcher" to false,
            "questions" to listOf(
                mapOf("id" to QUALITY_QUESTION, "blockId" to 1, "text" to "Оцените качество услуги", "type" to "RATING", "required" to true,
                    "answers" to (1..5).map { mapOf("id" to 100 + it, "text" to "$it", "orderNumber" to 6 - it) }),
                mapOf("id" to 13, "blockId" to 1, "text" to "Что пошло не так?", "type" to "CHECKBOX", "switcherQuestionEnable" to "$QUALITY_QUESTION:101,102",
                    "answers" to listOf(mapOf("id" to 130, "text" to "Сроки", "orderNumber" to 1), mapOf("id" to 131, "text" to "Вежливость", "orderNumber" to 2))),
                mapOf("id" to 12, "blockId" to 1, "text" to "Что можно улучшить?", "type" to "TEXTAREA", "required" to false,
                    "answers" to listOf(mapOf("id" to 120, "orderNumber" to 1)))
            )))
    )

    private fun json(letter: Letter) = mapOf(
        "id" to letter.feed.id, "feedType" to "GEPS", "title" to letter.sender, "archive" to letter.feed.archive, "unread" to letter.feed.unread,
        "detail" to mapOf("messages" to listOf(mapOf("messageId" to letter.feed.id, "text" to letter.text, "isRead" to !letter.feed.unread,
            "isLegal" to false, "sendDate" to iso(letter.feed.date), "attachments" to emptyList<Any>(),
            "addParams" to mapOf("innerMobTitle" to letter.sender, "uin" to letter.bill?.uin))))
    )

    private fun iso(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)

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
            "eventAttributes" to (appointment.attributes.filterKeys { !appointment.cancelled || it != "cancelLink" } + ("eserviceId" to appointment.eserviceId))
                .map { (name, value) -> mapOf("name" to name, "code" to name, "value" to value) },
        ),
    )

    companion object {
        const val QUALITY_QUESTION = 11
    }
}
