package stubs.server

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * Payments: the bills issued to a UIN ([issue] stands for the authorities that issue them), the
 * bills a user has found and listed, commission, payment and its history with the receipt, the
 * user's cards and bank accounts.
 *
 * The card-acquiring side (the bank's pages, 3-D Secure) is a billing service and gets a plain
 * stand-in: "acquiring/{orderId}" is a page that answers "not paid" until a test's own call
 * [approve]s the order. Approving a payment pays its bills and moves them to the history with a
 * receipt; approving a card binding holds [HELD_SUM] on the card, which the user must enter back.
 */
class PaymentArea(private val server: StubServer) : Area {

    class Bill(val billId: Long, val uin: String, val amount: Double, val category: String, val comment: String, val supplier: String,
               val priority: Int? = null, val creditorType: String? = null) {
        @Volatile var payment: Payment? = null
        /** Photos of the offence (Base64 images) the traffic police hold for this fine. */
        val photos = CopyOnWriteArrayList<String>()
        /** The place ("lat,lon") of the department that takes appeals against this fine, by the ruling's route number. */
        val appealDepartments = ConcurrentHashMap<String, String>()
        /** The ruling's route number and the attributes the authority gives the bill (offence place, coordinates ...). */
        @Volatile var routeNumber: String? = null
        val attrs = ConcurrentHashMap<String, String>()
        /** The document a fine was issued on: its type's code and name and its number. */
        @Volatile var document: Map<String, String>? = null
        /** The authority needs the payer's registration address for this bill: it is asked for while his profile holds none. */
        @Volatile var needsAddress = false
    }

    /** [phone]: the number whose balance pays the order (phone payments); [expectedFee]: the fee the app's order expected. */
    class Payment(val paymentId: Long, val orderId: String, val bills: List<Bill>, val amount: Double, val fee: Double, val method: String,
                  val phone: String? = null, val expectedFee: Double? = null) {
        val created = Date()
        @Volatile var paidAt: Date? = null
    }

    class Card(val instrumentId: Long, val number: String)

    class Account(val id: Int, val accountNumber: String, val corrAccountNumber: String, val bankName: String)

    /** A bank of the central bank's BIC directory; [importable]: the user may import his accounts from it with his consent. */
    class Bank(val id: Int, val bic: String, val name: String, val corrAccountNumber: String, val importable: Boolean = false)

    /** The BIC directory the server holds (the bank search and the banks to import accounts from read it). */
    val banks = CopyOnWriteArrayList(listOf(
        Bank(1, "044525225", "ПАО Сбербанк", "30101810400000000225", importable = true),
        Bank(2, "044525974", "АО Тинькофф Банк", "30101810145250000974", importable = true),
        Bank(3, "044525187", "Банк ВТБ (ПАО)", "30101810700000000187")
    ))

    private class Order(val userId: Long, val payment: Payment?, @Volatile var approved: Boolean = false, @Volatile var cardNumber: String? = null)

    private class Wallet {
        val listed = CopyOnWriteArrayList<Bill>()
        val payments = CopyOnWriteArrayList<Payment>()
        val cards = CopyOnWriteArrayList<Card>()
        val accounts = CopyOnWriteArrayList<Account>()
    }

    private val ids = AtomicLong(1000)
    private val issued = ConcurrentHashMap<String, Bill>()
    private val wallets = ConcurrentHashMap<Long, Wallet>()
    /** Consents to get accounts from a bank: user id -> bank id -> the consent's two texts. */
    private val consents = ConcurrentHashMap<String, ConcurrentHashMap<Int, List<String>>>()
    private val orders = ConcurrentHashMap<String, Order>()

    /**
     * A bill issued under [uin]; the user finds it by that number. A registry (EGRN) bill names the request it is for, a
     * fine the driver's licence it was issued on.
     */
    fun issue(uin: String, amount: Double, category: String = "FINE", comment: String = "Штраф", supplier: String = "ГИБДД",
              priority: Int? = null, creditorType: String? = null): Bill =
        Bill(ids.incrementAndGet(), uin, amount, category, comment, supplier, priority, creditorType).also {
            issued[uin] = it
            if (category == "EGRN") it.attrs += mapOf("type_doc" to "Запрос", "number_doc" to "КУВИ-001/${it.billId}")
            if (category == "FINE") it.document = mapOf("typeDocCode" to "DRIVING_LICENSE", "typeName" to "Водительское удостоверение",
                "number" to "77 00 %06d".format(it.billId))
        }

    /** The bank's answer for an order: paid, or for a card binding the card (number) is bound. */
    fun approve(orderId: String, cardNumber: String = "4111111111111111") {
        val order = orders[orderId] ?: throw IllegalArgumentException("No order $orderId")
        order.cardNumber = cardNumber
        order.approved = true
        order.payment?.let { payment ->
            payment.paidAt = Date()
            payment.bills.forEach { it.payment = payment }
        }
    }

    override fun register(routes: Routes) {
        routes.get("api/pay/v1/bills") { call ->
            val ids = call.query["billIds"]?.split(',')?.mapNotNull { it.trim().toLongOrNull() }
            val number = call.query["billNumber"]
            val bills = wallet(call).listed.filter { (ids == null || it.billId in ids) && (number == null || it.uin == number) }
            val addresses = server.area<ProfileArea>().profiles[server.sessions.requireUser(call).userId.toString()]?.addresses?.values.orEmpty()
            Reply.json(mapOf("response" to mapOf("bills" to bills.map(::bill), "payOptions" to payOptions(call, bills.sumOf { it.amount }),
                "hasUnidentifiedBills" to false, "fkPayments" to emptyList<Any>(), "userHasAddress" to addresses.isNotEmpty(),
                "addressValid" to (bills.none { it.needsAddress } || addresses.any { it["type"]?.asString == "PRG" }))))
        }
        routes.get("api/pay/v1/bills/uin/{uin}") { call ->
            val uin = call.pathParams.getValue("uin")
            val wallet = wallet(call)
            val bill = issued[uin] ?: wallet.listed.firstOrNull { it.billId.toString() == uin }
            if (bill != null && bill !in wallet.listed) wallet.listed += bill
            // No bill under the number: the answer carries the "not found" error (code 1)
            val notFound = if (bill == null) mapOf("error" to mapOf("code" to "1", "message" to "Начисления по УИН $uin не найдены")) else emptyMap()
            Reply.json(notFound + mapOf("response" to mapOf("bills" to listOfNotNull(bill).map(::bill), "hasUnidentifiedBills" to false,
                "fkPayments" to emptyList<Any>())))
        }
        // A payment QR code ("ST00012|Name=...|Sum=...|UIN=..."): its requisites; any other text has none (code 4)
        routes.get("api/pay/v1/bills/qr") { call ->
            val parts = call.param("qr").split('|')
            if (!parts.first().startsWith("ST0001")) {
                return@get Reply.json(mapOf("error" to mapOf("code" to "4", "message" to "Это не платёжный код"), "content" to emptyMap<String, Any>()))
            }
            val requisites = parts.drop(1).mapNotNull { it.split('=', limit = 2).takeIf { kv -> kv.size == 2 } }
                .associate { (key, value) -> (if (key.equals("UIN", true) || key.equals("OKTMO", true)) key.lowercase() else key) to value }
            Reply.json(mapOf("content" to requisites))
        }
        // The bill of the code's requisites: the one issued under its UIN
        routes.post("api/pay/v1/bills/qr/pay") { call ->
            val uin = call.json().asJsonObject["uin"]?.takeIf { !it.isJsonNull }?.asString
            val bill = uin?.let { issued[it] }
            val wallet = wallet(call)
            if (bill != null && bill !in wallet.listed) wallet.listed += bill
            val notFound = if (bill == null) mapOf("error" to mapOf("code" to "1", "message" to "Начисления по коду не найдены")) else emptyMap()
            Reply.json(notFound + mapOf("response" to mapOf("bills" to listOfNotNull(bill).map(::bill), "hasUnidentifiedBills" to false,
                "fkPayments" to emptyList<Any>())))
        }
        routes.get("api/pay/v1/accruals") { call ->
            val unpaid = wallet(call).listed.filter { it.payment?.paidAt == null && (call.query["category"] ?: it.category) == it.category }
            val categories = CATEGORIES.map { (key, code) -> key to unpaid.filter { it.category == code } }
            Reply.json(mapOf("result" to total(unpaid) + categories.associate { (key, bills) -> key to total(bills) }) +
                categories.filter { it.second.isNotEmpty() }.associate { (key, bills) ->
                    key to mapOf("result" to total(bills), "groups" to listOf(mapOf("result" to total(bills), "name" to key,
                        "document" to emptyMap<String, Any>(), "bills" to bills.map(::payBill))))
                })
        }
        routes.get("api/pay/v1/informer") { call ->
            val unpaid = wallet(call).listed.filter { it.payment?.paidAt == null }
            Reply.json(mapOf("result" to total(unpaid) + mapOf("totalDocs" to 0) +
                CATEGORIES.associate { (key, code) -> key to total(unpaid.filter { it.category == code }) }))
        }
        routes.post("api/pay/v1/commission") { call ->
            // The item names the first bill paid and the sum of all of them: no more than the user owes on his unpaid bills
            val item = call.json().asJsonObject["paymentOrderItem"].asJsonObject
            unpaidBill(call, item["billId"].asLong)
            val owed = wallet(call).listed.filter { it.payment?.paidAt == null }.sumOf { it.amount }
            Reply.json(mapOf("response" to mapOf("payOptions" to payOptions(call, sum(owed, item["billSumm"].asJsonObject["amount"].asDouble)))))
        }
        routes.post("api/pay/v1/pay") { call ->
            val body = call.json().asJsonObject
            // A wallet's credential for an order made before (Samsung Pay): the bank takes the money at once
            body["paymentToken"]?.takeIf { !it.isJsonNull }?.asString?.let { token ->
                val orderId = body["orderID"]?.takeIf { !it.isJsonNull }?.asString
                val order = orderId?.let { orders[it] } ?: throw HttpError(404, "404", "No such order")
                if (order.approved || token.isEmpty()) throw HttpError(409, "BILL_PAID", "Заказ уже оплачен")
                approve(orderId)
                return@post Reply.json(mapOf("response" to mapOf("params" to mapOf("attrs" to listOf(mapOf("Order_IDP" to orderId))))))
            }
            // An order as its items (bill and sums), or as bill ids with the subtotal
            val items = body["paymentOrderItemList"]?.asJsonObject?.get("paymentOrderItems")?.asJsonArray?.map { it.asJsonObject }
            val bills = items?.map { unpaidBill(call, it["billId"].asLong) }
                ?: body["billIds"].asString.split(',').map { unpaidBill(call, it.trim().toLong()) }
            val subtotal = items?.sumOf { item -> item["billSums"].asJsonArray.sumOf { it.asJsonObject["amount"].asDouble } }
                ?: body["subtotal"].asString.toDouble()
            val amount = sum(bills.sumOf { it.amount }, subtotal)
            // The order's way to pay (a card unless it names another) and, paying from a phone, its number
            val order = body["paymentOrder"]?.asJsonObject
            val method = order?.get("payMethodCode")?.takeIf { !it.isJsonNull }?.asString?.takeIf { it in FEES } ?: "BANK_CARD"
            val phone = order?.get("authValue")?.takeIf { !it.isJsonNull }?.asString
            val payment = Payment(ids.incrementAndGet(), ids.incrementAndGet().toString(), bills, amount, fee(method, amount), method, phone,
                order?.get("expectedFee")?.takeIf { !it.isJsonNull }?.asDouble)
            orders[payment.orderId] = Order(server.sessions.requireUser(call).userId!!, payment)
            wallet(call).payments += payment
            Reply.json(mapOf("response" to mapOf(
                "comissionInfo" to mapOf("newAmount" to payment.amount + payment.fee, "comissionAmount" to payment.fee, "orderID" to payment.orderId),
                "params" to mapOf("attrs" to listOf(mapOf("Order_IDP" to payment.orderId, "Subtotal_P" to "${payment.amount + payment.fee}",
                    "paymentId" to "${payment.paymentId}", "GUID" to payment.orderId, "Shop_IDP" to SHOP_ID, "Email" to "", "Acquirer_IDP" to "stub",
                    "URL_RETURN_CHECK" to URLEncoder.encode(server.baseUrl + "acquiring/${payment.orderId}/check", "UTF-8")))),
                "url" to server.baseUrl + "acquiring/${payment.orderId}")))
        }
        routes.get("api/pay/v1/pay/{billGuid}/status") { call ->
            val order = orders[call.pathParams.getValue("billGuid")] ?: throw HttpError(404, "404", "No such payment")
            Reply.json(mapOf("response" to mapOf("is3DS" to 0, "RRN" to 0, "redirectForm" to "",
                "authCode" to order.payment?.paidAt?.let { order.payment.orderId })))
        }
        for (wallet in listOf("google", "yandex")) routes.post("api/pay/v1/pay/$wallet") { call ->
            // A wallet token for an order: the bank takes the money at once (no 3-D Secure)
            val body = call.json().asJsonObject
            val orderId = body["orderID"]?.takeIf { !it.isJsonNull }?.asString
            val order = orderId?.let { orders[it] } ?: throw HttpError(404, "404", "No such order")
            if (order.approved || body["paymentToken"]?.asString.isNullOrEmpty()) throw HttpError(409, "BILL_PAID", "Заказ уже оплачен")
            approve(orderId)
            Reply.json(mapOf("response" to mapOf("is3DS" to 0, "redirectForm" to "", "authCode" to orderId, "paymentAttemptID" to orderId)))
        }
        routes.post("api/pay/v1/card/prior") { call ->
            val orderId = call.json().asJsonObject["orderID"]?.takeIf { !it.isJsonNull }?.asString
            val order = orderId?.let { orders[it] } ?: throw HttpError(404, "404", "No such order")
            if (order.approved) throw HttpError(409, "BILL_PAID", "Заказ уже оплачен")
            Reply.json(mapOf("response" to mapOf("is3DS" to 1, "version3DS" to 2, "paymentAttemptID" to orderId, "acquirerID" to "stub",
                "redirectParams" to mapOf("URL" to server.baseUrl + "acquiring/$orderId", "paymentAttemptID" to orderId))))
        }
        routes.post("api/pay/v1/card/post") { call ->
            val attempt = call.json().asJsonObject["paymentAttemptID"]?.takeIf { !it.isJsonNull }?.asString
            if (attempt == null || !orders.containsKey(attempt)) throw HttpError(404, "404", "No such payment attempt")
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/pay/v1/card/3ds/{purchaseId}") { call ->
            val order = orders[call.pathParams.getValue("purchaseId")] ?: throw HttpError(404, "404", "No such payment")
            Reply.json(mapOf("response" to mapOf("result" to if (order.approved) 0 else 1, "errorCode" to if (order.approved) null else 3,
                "version3DS" to 2, "redirectParams" to mapOf("URL" to server.baseUrl + "acquiring/${call.pathParams["purchaseId"]}"))))
        }
        routes.get("acquiring/{orderId}") { call ->
            val order = orders[call.pathParams.getValue("orderId")] ?: throw HttpError(404, "404", "No such order")
            Reply(200, "<html><body><p>Заказ ${call.pathParams["orderId"]}: ${if (order.approved) "оплачен" else "не оплачен"}</p></body></html>",
                "text/html; charset=utf-8")
        }
        routes.get("api/pay/v1/history/{paymentId}") { call ->
            val payment = wallet(call).payments.firstOrNull { it.paymentId.toString() == call.pathParams["paymentId"] }
                ?: throw HttpError(404, "7", "No such payment")
            val bill = payment.bills.first()
            Reply.json(mapOf("response" to mapOf(
                "payment" to mapOf("paymentId" to payment.paymentId, "amount" to payment.amount, "fee" to payment.fee,
                    "totalAmount" to payment.amount + payment.fee, "createTime" to date(payment.created), "paid" to (payment.paidAt != null),
                    "status" to if (payment.paidAt != null) mapOf("code" to "BANK_PAY_CONFIRMED", "name" to "Оплачено") else mapOf("code" to "CREATED", "name" to "Ожидает оплаты"),
                    "statusUpdated" to payment.paidAt?.let(::date), "quittanceStatusFK" to payment.paidAt?.let { "QUITTANCE_RECEIVED" },
                    "payMethod" to mapOf("code" to payment.method)),
                "paymentItems" to mapOf("billNumber" to bill.uin, "billDate" to date(payment.created), "comment" to bill.comment,
                    "hasPhoto" to bill.photos.isNotEmpty(), "routeNumber" to bill.routeNumber, "document" to bill.document,
                    "addAttrs" to mapOf("addAttrs" to bill.attrs.map { (name, value) -> mapOf("name" to name, "code" to name, "value" to value) }),
                    "serviceCategory" to mapOf("code" to bill.category, "name" to bill.comment), "supplier" to mapOf("name" to bill.supplier))
            )))
        }
        routes.get("api/pay/v1/gibdd/{number}/photos") { call ->
            val bill = issued[call.pathParams.getValue("number")] ?: throw HttpError(404, "1", "No such fine")
            Reply.json(mapOf("code" to "0", "photos" to bill.photos.mapIndexed { i, photo -> mapOf("base64Value" to photo, "number" to i + 1) }))
        }
        routes.get("api/pay/v1/gibdd/{number}/appeal/department") { call ->
            val bill = issued[call.pathParams.getValue("number")] ?: throw HttpError(404, "1", "No such fine")
            Reply.json(mapOf("coordinates" to bill.appealDepartments[call.query["routeNumber"]]))
        }
        routes.get("api/pay/v1/cards") { call ->
            Reply.json(mapOf("content" to wallet(call).cards.map { card ->
                mapOf("instrumentId" to card.instrumentId, "instrumentName" to card.number.take(6) + "******" + card.number.takeLast(4),
                    "cardInfo" to mapOf("cardIin" to card.number.take(6), "cardTypeCode" to cardType(card.number)), "payMethod" to mapOf("code" to "BANK_CARD"))
            }))
        }
        routes.delete("api/pay/v1/cards/{instrumentId}") { call ->
            if (!wallet(call).cards.removeIf { it.instrumentId.toString() == call.pathParams["instrumentId"] }) throw HttpError(404, "404", "No such card")
            Reply.json(emptyMap<String, Any>())
        }
        routes.post("api/pay/v1/cards/add") { call ->
            val orderId = ids.incrementAndGet().toString()
            orders[orderId] = Order(server.sessions.requireUser(call).userId!!, null)
            Reply.json(mapOf("response" to mapOf("url" to server.baseUrl + "acquiring/$orderId",
                "params" to listOf(mapOf("name" to "Order_IDP", "value" to orderId), mapOf("name" to "Subtotal_P", "value" to "$HELD_SUM")))))
        }
        routes.post("api/pay/v1/cards/add/{payId}/check") { call ->
            val order = orders[call.pathParams.getValue("payId")] ?: throw HttpError(404, "404", "No such card binding")
            when {
                !order.approved -> Reply.error(200, "CARD_NOT_CONFIRMED", "Банк не подтвердил карту")
                call.param("sum").replace(',', '.').toDoubleOrNull() != HELD_SUM -> Reply.error(200, "WRONG_SUM", "Неверная сумма")
                else -> {
                    val number = order.cardNumber!!
                    wallet(call).cards += Card(ids.incrementAndGet(), number)
                    orders.remove(call.pathParams["payId"])
                    Reply.json(mapOf("response" to mapOf("cardNumber" to number.take(6) + "******" + number.takeLast(4))))
                }
            }
        }
        routes.get("api/pay/v1/cards/info") { call ->
            Reply.json(mapOf("response" to call.param("bins").split(',').filter { it.isNotBlank() }.map { bin ->
                mapOf("bin" to bin, "nameBank" to "Банк ${cardType(bin)}", "color" to "#1E5AA0", "acq" to 0,
                    "urlLogoDesc" to server.baseUrl + "logos/${cardType(bin)}.png")
            }))
        }
        routes.get("api/pay/v1/vehicles") { call ->
            val vehicles = server.area<DocumentsArea>().documents[server.sessions.requireUser(call).userId.toString()]?.values.orEmpty()
                .filter { it["type"]?.asString == "VEHICLE_CERT" }
            Reply.json(mapOf("response" to mapOf("vehicles" to vehicles.map { mapOf("name" to it["name"]?.asString, "numberPlate" to it["numberPlate"]?.asString) })))
        }
        routes.get("api/nsi/v1/dictionary/bic") { _ ->
            Reply.json(mapOf("total" to banks.size, "items" to banks.map {
                mapOf("value" to it.bic, "title" to it.name, "attributeValues" to mapOf("BIC" to it.bic, "NAME" to it.name, "CORR_ACCOUNT" to it.corrAccountNumber))
            }))
        }
        routes.get("api/pay/v1/banks") { call ->
            server.sessions.requireUser(call)
            Reply.json(banks.filter { it.importable }.map { mapOf("id" to it.id, "name" to it.name, "mnemonic" to it.bic, "iconUrl" to "") })
        }
        routes.post("api/pay/v1/users/{userId}/banks/{bankId}/consents") { call ->
            // The consent's two texts are kept for the bank; one without them is refused
            val bank = banks.firstOrNull { it.importable && it.id.toString() == call.pathParams["bankId"] } ?: throw HttpError(404, "404", "No such bank")
            val body = call.json().asJsonObject
            val texts = listOf("agreementText", "agreementText2").map { body[it]?.takeIf { t -> !t.isJsonNull }?.asString.orEmpty() }
            if (texts.any { it.isBlank() }) throw HttpError(400, "INVALID_CONSENT", "Нет текста согласия")
            accounts(call)
            consents.getOrPut(call.pathParams["userId"]!!) { ConcurrentHashMap() }[bank.id] = texts
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/pay/v1/users/{userId}/banks/{bankId}/accounts") { call ->
            // Once the user consented, the bank gives his accounts held in it: those added for this bank; none found is state A
            val bank = banks.firstOrNull { it.importable && it.id.toString() == call.pathParams["bankId"] } ?: throw HttpError(404, "404", "No such bank")
            if (consents[call.pathParams["userId"]]?.containsKey(bank.id) != true) throw HttpError(403, "NO_CONSENT", "Нет согласия на передачу счетов")
            val held = accounts(call).filter { it.bankName == bank.name }
            Reply.json(mapOf("state" to if (held.isEmpty()) "A" else "D", "accounts" to held.map {
                mapOf("accountName" to "", "bankname" to bank.name, "bik" to bank.bic, "cnumber" to it.corrAccountNumber, "number" to it.accountNumber)
            }))
        }
        routes.get("api/pay/v1/users/{userId}/accounts") { call ->
            Reply.json(mapOf("elements" to accounts(call).map { mapOf("id" to it.id, "accountNumber" to it.accountNumber,
                "corrAccountNumber" to it.corrAccountNumber, "bankName" to it.bankName, "isEnable" to true) }))
        }
        routes.post("api/pay/v1/users/{userId}/accounts") { call ->
            val body = call.json().asJsonObject
            val number = body["accountNumber"].asString
            if (!number.matches(Regex("\\d{20}")) || !body["bik"].asString.matches(Regex("\\d{9}")))
                throw HttpError(400, "INVALID_ACCOUNT", "Неверные реквизиты счёта")
            if (accounts(call).any { it.accountNumber == number }) throw HttpError(409, "ACCOUNT_EXISTS", "Счёт уже добавлен")
            accounts(call) += Account(ids.incrementAndGet().toInt(), number, body["corrAccountNumber"].asString, body["bankName"].asString)
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/pay/v1/users/{userId}/accounts/check") { call ->
            // Accounts added here are confirmed at once: "no account yet", or the account there is
            val account = accounts(call).firstOrNull()
            Reply.json(mapOf("status" to if (account == null) "noAccount" else "confirmed", "bankOid" to account?.id, "account" to account?.let {
                mapOf("accountNumber" to it.accountNumber, "accountCNumber" to it.corrAccountNumber, "accountBIK" to "",
                    "accountBankName" to it.bankName, "accountName" to "")
            }))
        }
        routes.delete("api/pay/v1/users/{userId}/accounts/{accountId}") { call ->
            if (!accounts(call).removeIf { it.id.toString() == call.pathParams["accountId"] }) throw HttpError(404, "404", "No such account")
            Reply.json(emptyMap<String, Any>())
        }
        routes.get("api/pay/v1/users/{userId}/accounts/agreement") { call ->
            // The offer for payouts to an account accepted, the account to be set gets its id
            accounts(call)
            Reply.json(mapOf("accountId" to ids.incrementAndGet()))
        }
        routes.put("api/pay/v1/users/{userId}/banks/{bankId}/accounts/{number}") { call ->
            // An account the bank gave after the user's consent is set with the agreement text he signed
            val bank = consentedBank(call)
            val body = call.json().asJsonObject
            val number = call.pathParams["number"]!!
            if (!number.matches(Regex("\\d{20}")) || body["accountBik"]?.asString != bank.bic) throw HttpError(400, "INVALID_ACCOUNT", "Неверные реквизиты счёта")
            if (body["agreementText"]?.asString.isNullOrBlank()) throw HttpError(400, "INVALID_CONSENT", "Нет текста согласия")
            if (accounts(call).any { it.accountNumber == number }) throw HttpError(409, "ACCOUNT_EXISTS", "Счёт уже добавлен")
            accounts(call) += Account(body["egissoId"].asString.toInt(), number, body["accountCNumber"].asString, bank.name)
            Reply.json(emptyMap<String, Any>())
        }
        routes.delete("api/pay/v1/users/{userId}/banks/{bankId}/accounts/{number}") { call ->
            // The user declines the bank's accounts: his consent to get them is withdrawn
            val bank = consentedBank(call)
            consents[call.pathParams["userId"]]?.remove(bank.id)
            Reply.json(emptyMap<String, Any>())
        }
    }

    /** The bills the user has found and listed. */
    fun listed(userId: Long): List<Bill> = wallets[userId]?.listed.orEmpty()

    /** A bill the user found elsewhere (a letter's, an application's) joins their listed bills. */
    fun list(userId: Long, bill: Bill) = wallets.getOrPut(userId) { Wallet() }.listed.addIfAbsent(bill)

    /** The user's payments, newest first (the history). */
    fun payments(userId: Long): List<Payment> = wallets[userId]?.payments?.reversed().orEmpty()

    /** The user's payment for a feed item that tells of it. */
    fun payment(userId: Long, paymentId: Long): Payment? = wallets[userId]?.payments?.firstOrNull { it.paymentId == paymentId }

    private fun wallet(call: Call) = wallets.getOrPut(server.sessions.requireUser(call).userId!!) { Wallet() }

    /** The bank of the path that the user consented to give his accounts. */
    private fun consentedBank(call: Call): Bank {
        accounts(call)
        val bank = banks.firstOrNull { it.importable && it.id.toString() == call.pathParams["bankId"] } ?: throw HttpError(404, "404", "No such bank")
        if (consents[call.pathParams["userId"]]?.containsKey(bank.id) != true) throw HttpError(403, "NO_CONSENT", "Нет согласия на передачу счетов")
        return bank
    }

    private fun accounts(call: Call): MutableList<Account> {
        if (server.sessions.requireUser(call).userId.toString() != call.pathParams["userId"]) throw HttpError(403, "403", "Not your accounts")
        return wallet(call).accounts
    }

    private fun unpaidBill(call: Call, billId: Long): Bill {
        val bill = wallet(call).listed.firstOrNull { it.billId == billId } ?: throw HttpError(404, "404", "No such bill")
        if (bill.payment?.paidAt != null) throw HttpError(409, "BILL_PAID", "Счёт уже оплачен")
        return bill
    }

    /** The sum to pay: more than zero and no more than what is [owed]. */
    private fun sum(owed: Double, sum: Double): Double {
        if (sum <= 0 || sum > owed) throw HttpError(400, "WRONG_SUM", "Сумма должна быть больше нуля и не больше $owed")
        return sum
    }

    /**
     * The ways to pay [amount], each with its fee: a new card, each of the user's saved cards, the wallets, e-money and the
     * balance of a phone at each operator (its pay system).
     */
    private fun payOptions(call: Call, amount: Double) = FEES.flatMap { (method, _) ->
        val option = mapOf("payMethod" to mapOf("code" to method), "payMethodGroup" to mapOf("code" to (GROUPS[method] ?: method)),
            "amount" to amount, "fee" to fee(method, amount))
        when (method) {
            "BANK_CARD" -> listOf(option) + wallet(call).cards.map { card -> option + mapOf(
                "paymentInstrument" to mapOf("name" to card.number.take(6) + "******" + card.number.takeLast(4), "code" to "${card.instrumentId}"),
                "cardInfo" to mapOf("cardIin" to card.number.take(6), "cardTypeCode" to cardType(card.number))) }
            "MPHONE" -> OPERATORS.map { (code, name) -> option + ("paySystem" to mapOf("code" to code, "name" to name)) }
            else -> listOf(option)
        }
    }

    private fun fee(method: String, amount: Double) = Math.round(amount * FEES.getValue(method)) / 100.0

    private fun total(bills: List<Bill>) = mapOf("amount" to bills.sumOf { it.amount }, "total" to bills.size)

    private fun bill(bill: Bill) = mapOf(
        "billId" to bill.billId, "billNumber" to bill.uin, "amount" to bill.amount, "billDate" to date(Date()), "comment" to bill.comment,
        "billName" to bill.comment, "orderId" to bill.billId.toString(), "signature" to "", "isPaid" to (bill.payment?.paidAt != null),
        "billSumm" to listOf(mapOf("summId" to "${bill.billId}", "summ" to bill.amount)), "serviceCategory" to mapOf("code" to bill.category),
        "addAttrs" to listOf(mapOf("name" to "SupplierFullName", "code" to "SupplierFullName", "value" to bill.supplier)) +
            bill.attrs.map { (name, value) -> mapOf("name" to name, "code" to name, "value" to value) },
        "hasPhoto" to bill.photos.isNotEmpty(), "routeNumber" to bill.routeNumber,
        "hasAppealDepartment" to (bill.routeNumber?.let(bill.appealDepartments::containsKey) ?: false),
        "payOptions" to emptyList<Any>(),
        "paidIds" to listOfNotNull(bill.payment?.takeIf { it.paidAt != null }?.let {
            mapOf("id" to it.paymentId, "date" to date(it.paidAt!!), "amount" to it.amount, "fee" to it.fee)
        })
    )

    private fun payBill(bill: Bill) = mapOf("billId" to bill.billId, "billName" to bill.comment, "amount" to bill.amount,
        "fkNumber" to bill.uin, "supplierFullName" to bill.supplier, "hidden" to false, "priority" to bill.priority,
        "creditorType" to bill.creditorType)

    private fun cardType(number: String) = when (number.firstOrNull()) { '4' -> "VISA"; '5' -> "MC"; '2' -> "MIR"; else -> "UNKNOWN" }

    private fun date(date: Date) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).format(date)

    companion object {
        /** The sum the bank holds on a card being bound. */
        const val HELD_SUM = 1.37

        /** Fee in percent by pay method. */
        /** The shop the stub's orders are made for (the wallet sheets' gateway merchant). */
        const val SHOP_ID = "shop-1"

        val FEES = linkedMapOf("BANK_CARD" to 1.0, "GOOGLE_PAY" to 1.0, "SAMSUNG_PAY" to 1.0, "YANDEX_PAY" to 1.0, "MPHONE" to 2.0, "EMONEY" to 1.5)

        /** The group code of a pay method where it differs from the method's own. */
        private val GROUPS = mapOf("SAMSUNG_PAY" to "samsung_pay")

        /** The mobile operators whose subscribers pay from the phone's balance: pay system code and name. */
        private val OPERATORS = linkedMapOf("MTC" to "МТС", "BEELINE" to "Билайн", "MEGAFON" to "МегаФон", "TELE2" to "Tele2")

        private val CATEGORIES = listOf("fine" to "FINE", "stateDuty" to "STATE_DUTY", "fns" to "FNS", "fssp" to "FSSP",
            "account" to "ACCOUNT", "egrn" to "EGRN")
    }
}
