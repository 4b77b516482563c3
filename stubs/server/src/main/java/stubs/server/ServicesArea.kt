/*
 * Serves the catalogue routes from fixed in-memory categories and groups, filtered by the region
 * parameter. Payments are kept only in memory: issuePayment creates one unpaid, and either pay
 * route marks it paid once for a signed-in caller. A second pay of the same id gets 409, and an
 * unknown id gets 404.
 */
package stubs.server

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

/**
 * The service catalogue: categories, their passports (one service card, or groups of services),
 * the service lists, and the services of a group, each only where the region has them (a blank
 * region list means everywhere). Also a service's form (a plain page), the license check behind
 * the QR code of a license, and the payments that a service's web form starts and the app
 * completes ([issuePayment] stands for the web form's own work, which is not part of the app).
 */
class ServicesArea(private val server: StubServer) : Area {

    class Item(val code: String, val title: String, val regions: Set<String> = emptySet())
    class Category(val code: String, val name: String, val order: Int, val groups: List<Item>, val services: List<Item>, val eds: Boolean = false)

    val categories = listOf(
        Category("passports", "Паспорта и регистрация", 2,
            groups = listOf(Item("7", "Загранпаспорт"), Item("8", "Паспорт РФ")),
            services = listOf(Item("10000000101", "Получение загранпаспорта нового образца"), Item("10000000102", "Замена паспорта"))),
        Category("health", "Здоровье", 1, emptyList(),
            services = listOf(Item("10000000103", "Запись на приём к врачу"), Item("10000000106", "Вызов врача на дом", setOf("45000000000")))),
        Category("debts", "Штрафы и долги", 3, emptyList(), services = listOf(Item("10000000105", "Оплата штрафов ГИБДД"))),
        Category("eds", "Электронная подпись", 4, emptyList(), services = emptyList(), eds = true)
    )

    /** Services of each group: "<category>_<group>". */
    val groups = mapOf(
        "passports_7" to listOf(Item("600101", "Загранпаспорт нового образца"), Item("600107", "Загранпаспорт старого образца")),
        "passports_8" to listOf(Item("600102", "Замена паспорта при смене фамилии"))
    )

    /** License numbers in the registry; true while the license is in force. */
    val licenses = ConcurrentHashMap(mapOf("77-001" to true, "77-002" to false))

    private val payments = ConcurrentHashMap<Long, Boolean>()
    private val paymentIds = AtomicLong(900_000)

    /** A payment as a service's web form starts it; returns its id. */
    fun issuePayment(): Long = paymentIds.incrementAndGet().also { payments[it] = false }

    fun isPaid(id: Long) = payments[id] == true

    override fun register(routes: Routes) {
        routes.get("api/catalog/v1/categories") { call ->
            call.param("region")
            Reply.json(mapOf("categories" to categories.map {
                mapOf("code" to it.code, "name" to it.name, "orderNumber" to it.order, "icons" to emptyList<Any>())
            }))
        }
        routes.get("api/catalog/v1/categories/{code}/passports") { call ->
            val category = category(call)
            Reply.json(mapOf(
                "response_type" to if (category.groups.isEmpty()) "passport" else "group",
                "groups" to category.groups.map { mapOf("code" to it.code, "title" to it.title, "responseType" to "group") },
                "additional_attributes" to if (category.eds) listOf(mapOf("name" to "supportsDS", "value" to "EDS_MANDATORY")) else emptyList(),
                "passport" to mapOf("id" to category.code, "title" to category.name,
                    "services" to inRegion(category.services, call).map {
                        mapOf("epgu_id" to it.code, "title" to it.title, "full_title" to it.title, "online" to true, "service_recipients" to "PHYSICAL")
                    })
            ))
        }
        routes.get("api/catalog/v1/categories/{code}/elements") { call ->
            val category = category(call)
            Reply.json(mapOf("elements" to inRegion(category.services, call).map {
                mapOf("type" to "SERVICE", "code" to it.code, "name" to it.title, "url" to "${category.code}/${it.code}")
            }))
        }
        routes.get("api/catalog/v1/categories/{code}/other") { call ->
            val category = category(call)
            Reply.json(mapOf("categories" to categories.filter { it != category && inRegion(it.services, call).isNotEmpty() }.map { other ->
                mapOf("name" to other.name, "elements" to inRegion(other.services, call).map {
                    mapOf("type" to "SERVICE", "code" to it.code, "name" to it.title, "url" to "${other.code}/${it.code}")
                })
            }))
        }
        routes.get("api/catalog/v1/groups/{url}") { call ->
            val url = call.pathParams["url"]!!
            val services = groups[url] ?: throw HttpError(404, "404", "No such group")
            val title = categories.flatMap { it.groups }.firstOrNull { url.endsWith("_${it.code}") }?.title
            Reply.json(mapOf("code" to url, "response_type" to "group", "title" to title,
                "services" to inRegion(services, call).map { mapOf("epguId" to it.code, "fullName" to it.title, "hrTitle" to it.title, "name" to it.title, "online" to true) }))
        }
        // A service's form, which the app opens on the portal at "<category>/<service>": a plain page
        routes.get("{category}/{service}") { call ->
            val code = call.pathParams["category"]
            val service = (categories.filter { it.code == code }.flatMap { it.services } + groups.filterKeys { it.startsWith("${code}_") }.values.flatten())
                .firstOrNull { it.code == call.pathParams["service"] } ?: throw HttpError(404, "404", "No such service")
            Reply(200, "<html><body><h1>${service.title}</h1></body></html>", "text/html; charset=utf-8")
        }
        routes.get("api/lk/v1/license/check") { call ->
            val number = java.net.URI(call.param("url")).rawQuery.orEmpty().split('&')
                .firstOrNull { it.startsWith("number=") }?.substringAfter('=')
            val valid = number != null && licenses[number] == true
            Reply.json(mapOf("result" to if (valid) "valid" else "not_valid", "result_code" to if (valid) 0 else 1))
        }
        routes.post("api/pay/v1/multipayment/{id}/pay") { call -> pay(call) }
        routes.post("api/pay/v1/payment/{id}/pay") { call -> pay(call) }
    }

    private fun pay(call: Call): Reply {
        server.sessions.requireUser(call)
        val id = call.pathParams["id"]!!.toLong()
        val paid = payments[id] ?: throw HttpError(404, "404", "No such payment")
        if (paid) throw HttpError(409, "409", "Already paid")
        payments[id] = true
        return Reply.json(emptyMap<String, Any>())
    }

    private fun category(call: Call) = categories.firstOrNull { it.code == call.pathParams["code"] }
        ?: throw HttpError(404, "404", "No such category")

    private fun inRegion(items: List<Item>, call: Call): List<Item> {
        val region = call.param("region")
        return items.filter { it.regions.isEmpty() || region in it.regions }
    }
}
