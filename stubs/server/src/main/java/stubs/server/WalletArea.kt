package stubs.server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

/**
 * The wallet backend of the pay SDK (its mobile API under api/mobile/v1): the user's wallet cards and the
 * checkout that pays an order with one of them.
 *
 * A billing service, so a plain stand-in: a checkout is declined ("not paid") until a test's own call
 * [approve]s its order; the checkout of an approved order issues the payment token that the app then sends to
 * its own server.
 */
class WalletArea : Area {

    class WalletCard(val id: String, val network: String, val last4: String, val bin: String)

    /** The user's cards in the wallet, the default one first. */
    val cards = CopyOnWriteArrayList(listOf(WalletCard("card-x1", "VISA", "1111", "41111111")))

    /** The payment tokens issued, by order id. */
    val tokens = ConcurrentHashMap<String, String>()

    private val approved = ConcurrentHashMap.newKeySet<String>()
    private val ids = AtomicLong(1)

    /** The wallet's answer for an order: its next checkout is paid. */
    fun approve(orderId: String) {
        approved += orderId
    }

    override fun register(routes: Routes) {
        routes.get("api/mobile/v1/user_cards") {
            success(mapOf("cards" to cards.map { card ->
                mapOf("id" to card.id, "uid" to 1, "last4" to card.last4, "card_network" to card.network, "bin" to card.bin,
                    "issuer_bank" to "UnknownBank", "allowed_auth_methods" to listOf("PAN_ONLY"), "card_art" to emptyMap<String, Any>())
            }))
        }
        routes.post("api/mobile/v1/checkout") { call ->
            val body = call.json().asJsonObject
            val card = cards.firstOrNull { it.id == body.get("card_id")?.asString }
                ?: return@post fail(404, "CARD_NOT_FOUND")
            val orderId = body.getAsJsonObject("sheet").getAsJsonObject("order").get("id").asString
            if (!approved.remove(orderId)) return@post fail(402, "payment declined")
            val token = "token-$orderId-${ids.getAndIncrement()}"
            tokens[orderId] = token
            success(mapOf("payment_token" to token, "payment_method_info" to
                mapOf("type" to "CARD", "card_last4" to card.last4, "card_network" to card.network)))
        }
    }

    private fun success(data: Any) = Reply.json(mapOf("status" to "success", "code" to 200, "data" to data))

    private fun fail(code: Int, message: String) =
        Reply.json(mapOf("status" to "fail", "code" to code, "data" to mapOf("message" to message)), code)
}
