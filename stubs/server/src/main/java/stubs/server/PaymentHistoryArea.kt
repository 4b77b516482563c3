package stubs.server

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The payment history and its papers, from the payments [PaymentArea] holds: a page of paid
 * payments (one payment by its id or its order), the receipt of a paid payment and the invoice of
 * listed bills as small PDF documents; a receipt sent to an e-mail address is kept in [sentReceipts].
 */
class PaymentHistoryArea(private val server: StubServer) : Area {

    override fun register(routes: Routes) {
        routes.post("api/pay/v1/history") { call ->
            val body = call.json().asJsonObject
            fun text(name: String) = body[name]?.takeIf { !it.isJsonNull }?.asString
            val types = body["billTypeNames"]?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }
            val perPage = body["itemsPerPage"]?.takeIf { !it.isJsonNull }?.asInt ?: 50
            val page = (body["page"]?.takeIf { !it.isJsonNull }?.asInt ?: 1).coerceAtLeast(1)
            val paid = payments(call).filter { it.paidAt != null }
                .filter { text("mono") == null || it.paymentId.toString() == text("mono") }
                .filter { text("multi") == null || it.orderId == text("multi") }
                .filter { types.isNullOrEmpty() || it.bills.first().category in types }
                .filter { payment -> text("dateFrom")?.let { payment.created.time >= time(it) } ?: true }
                .filter { payment -> text("dateTo")?.let { payment.created.time <= time(it) } ?: true }
            val shown = paid.drop((page - 1) * perPage).take(perPage)
            Reply.json(mapOf("response" to mapOf("numPages" to (paid.size + perPage - 1) / perPage, "total" to paid.size,
                "totalSumFee" to paid.sumOf { it.fee }, "payments" to shown.map(::historyPayment))))
        }
        routes.get("api/pay/v1/payment/downloadPdf/{paymentId}") { call ->
            val payment = payments(call).firstOrNull { it.paymentId.toString() == call.pathParams["paymentId"] && it.paidAt != null }
                ?: throw HttpError(404, "7", "No receipt for this payment")
            pdf("Receipt ${payment.paymentId}", payment.bills.map { "${it.uin} ${it.comment}" } +
                "Paid ${payment.amount} + fee ${payment.fee} on ${day.format(payment.paidAt!!)}")
        }
        routes.post("api/pay/v1/payment/sendPdf/{paymentId}") { call ->
            val payment = payments(call).firstOrNull { it.paymentId.toString() == call.pathParams["paymentId"] && it.paidAt != null }
                ?: throw HttpError(404, "7", "No receipt for this payment")
            val email = call.param("email")
            if (!email.matches(Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw HttpError(400, "INVALID_EMAIL", "Неверный адрес почты")
            sentReceipts += payment.paymentId to email
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/pay/v1/bill/get/pdf") { call ->
            val ids = call.query["billIds"]?.split(',')?.mapNotNull { it.trim().toLongOrNull() }.orEmpty()
            val bills = server.area<PaymentArea>().listed(server.sessions.requireUser(call).userId!!).filter { it.billId in ids }
            if (bills.isEmpty() || bills.size != ids.size) throw HttpError(404, "404", "No such bill")
            pdf("Invoice", bills.map { "${it.uin} ${it.comment} ${it.amount}" })
        }
    }

    private fun payments(call: Call) = server.area<PaymentArea>().payments(server.sessions.requireUser(call).userId!!)

    private fun historyPayment(payment: PaymentArea.Payment) = mapOf(
        "paymentId" to payment.paymentId.toString(), "paymentName" to payment.bills.first().comment,
        "amount" to payment.amount, "fee" to payment.fee, "createTime" to payment.created.time,
        "payMethod" to mapOf("code" to payment.method), "status" to mapOf("code" to "BANK_PAY_CONFIRMED", "name" to "Оплачено"),
        "paymentItems" to payment.bills.map { bill ->
            mapOf("paymentItemId" to "${payment.paymentId}-${bill.billId}", "billNumber" to bill.uin, "billDate" to payment.created.time,
                "supplier" to mapOf("name" to bill.supplier), "amount" to bill.amount, "comment" to bill.comment, "addAttrs" to emptyList<Any>(),
                "serviceCategory" to mapOf("code" to bill.category, "name" to bill.comment))
        }
    )

    /** A one-page PDF with [title] and [lines] in Helvetica. */
    private fun pdf(title: String, lines: List<String>): Reply {
        val text = (listOf(title) + lines).mapIndexed { i, line -> "BT /F1 12 Tf 50 ${780 - i * 18} Td (${line.replace("(", "").replace(")", "")}) Tj ET" }
            .joinToString("\n")
        val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
            "<< /Length ${text.toByteArray().size} >>\nstream\n$text\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
        val out = StringBuilder("%PDF-1.4\n")
        val offsets = objects.mapIndexed { i, body -> out.toString().toByteArray().size.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
        val xref = out.toString().toByteArray().size
        out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
        offsets.forEach { out.append(String.format(Locale.US, "%010d 00000 n \n", it)) }
        out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
        return Reply(200, out.toString(), "application/pdf")
    }

    private val day = SimpleDateFormat("dd.MM.yyyy", Locale.US)

    /** Receipts sent by e-mail: the payment and the address. */
    val sentReceipts = java.util.concurrent.CopyOnWriteArrayList<Pair<Long, String>>()

    /** The app sends "2024-01-31T00:00:00.000+03:00". */
    private fun time(value: String) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US).parse(value)!!.time
}
