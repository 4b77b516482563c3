package stubs.server

import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The help centre: FAQ blocks, categories with their questions (more can be added), one question, search, and the
 * yes/no vote on an answer (one vote per session and question; a new vote replaces the old one), and the
 * feedback page (a plain page: its form sends a message, its close button tells the app through its "Android" bridge).
 */
class FaqArea : Area {

    data class Faq(val id: Int, val code: String, val categoryCode: String, val question: String, val answer: String)
    data class Category(val id: Int, val code: String, val title: String, val parentCode: String? = null)

    val categories = listOf(
        Category(1, "general", "Общие вопросы"),
        Category(2, "about_gosuslugi", "О портале"),
        Category(3, "lk_poweratt", "Доверенности", "general"),
        Category(4, "lk_education", "Образование", "general")
    )
    val faqs = CopyOnWriteArrayList(listOf(
        Faq(101, "reg", "general", "Как зарегистрироваться?", "Нажмите «Зарегистрироваться» и заполните форму."),
        Faq(102, "pwd", "general", "Как восстановить пароль?", "Нажмите «Восстановить» на экране входа."),
        Faq(201, "about", "about_gosuslugi", "Что такое портал?", "Портал государственных услуг."),
        Faq(202, "about_app", "about_gosuslugi", "Где скачать приложение?", "В магазине приложений вашего телефона."),
        Faq(301, "poa", "lk_poweratt", "Как выдать доверенность?", "Откройте раздел «Доверенности»."),
        Faq(401, "educ_docs", "lk_education", "Откуда берутся сведения об образовании?", "Из реестров документов об образовании и ЕГЭ.")
    ))

    /** Votes by question code: session id to value (1 yes, -1 no). */
    val votes = ConcurrentHashMap<String, ConcurrentHashMap<String, Int>>()

    /** The questions asked for one at a time, by their code or id, in order. */
    val asked = CopyOnWriteArrayList<String>()

    /** Messages sent from the feedback page: the user id the app gave the page, and the text. */
    val feedback = CopyOnWriteArrayList<Pair<String, String>>()

    fun votesFor(code: String, value: Int): Int = votes[code].orEmpty().values.count { it == value }

    override fun register(routes: Routes) {
        routes.get("api/cms/v2/faq/blocks") { _ ->
            // The help screen picks its blocks by type and category code: popular questions, all categories, "about"
            Reply.json(listOf(
                popular(),
                block(2, "Категории", "allCategories", null, emptyList(), categories.filter { it.parentCode == null }.map { categoryJson(it) }),
                block(3, "О портале", "category", ABOUT, emptyList(), categories.filter { it.code == ABOUT }.map { categoryJson(it) })
            ))
        }
        routes.get("api/cms/v2/faq/categories/popular") { _ -> Reply.json(popular()) }
        routes.get("api/cms/v2/faq/categories/{category}") { call ->
            val category = categories.firstOrNull { it.code == call.pathParams["category"] }
                ?: throw HttpError(404, "404", "No such category")
            Reply.json(categoryJson(category) + ("canonicalUrl" to "faq/${category.code}"))
        }
        routes.get("api/cms/v2/faq/{codeId}") { call ->
            val key = call.pathParams.getValue("codeId").also { asked += it }
            val faq = faqs.firstOrNull { it.code == key || it.id.toString() == key }
                ?: throw HttpError(404, "404", "No such question")
            Reply.json(faqJson(faq))
        }
        routes.get("api/cms/v1/vote/faq/{code}") { call ->
            val code = call.pathParams["code"]!!
            if (faqs.none { it.code == code }) throw HttpError(404, "404", "No such question")
            val value = call.param("value").toIntOrNull()?.takeIf { it == 1 || it == -1 }
                ?: throw HttpError(400, "400", "value must be 1 or -1")
            call.param("platform")
            votes.getOrPut(code) { ConcurrentHashMap() }[call.session.id] = value
            Reply.json(mapOf("yes" to votesFor(code, 1), "no" to votesFor(code, -1)))
        }
        routes.get("mobile/pso") { call -> feedbackPage(call.query["userID"].orEmpty(), "") }
        routes.post("mobile/pso") { call ->
            val form = call.body.split('&').filter { it.isNotEmpty() }.associate {
                it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
            if (form["text"].isNullOrBlank()) throw HttpError(400, "400", "The message is empty")
            feedback += form["userID"].orEmpty() to form.getValue("text")
            feedbackPage(form["userID"].orEmpty(), "<p>Обращение отправлено</p>")
        }
        routes.get("api/ng/v1/search") { call ->
            val query = call.param("q").lowercase()
            val found = faqs.filter { query.isNotBlank() && (query in it.question.lowercase() || query in it.answer.lowercase()) }
            // The app opens a found question by its absolute help link on the portal
            Reply.json(found.map {
                mapOf("id" to it.id, "u" to "http://${call.headers["host"]}/help/faq/${it.categoryCode}/${it.code}", "t" to it.question, "i" to "",
                    "ct" to it.categoryCode, "p" to 0, "w" to 0)
            })
        }
    }

    private fun feedbackPage(userId: String, notice: String) = Reply(200, "<html><body><h1>Обратная связь</h1>$notice" +
        "<form method=\"post\"><input type=\"hidden\" name=\"userID\" value=\"$userId\"><textarea name=\"text\"></textarea>" +
        "<button type=\"submit\">Отправить</button></form>" +
        "<button onclick=\"Android.notify(JSON.stringify({eventType: 'exit'}))\">Закрыть</button></body></html>", "text/html; charset=utf-8")

    private fun popular() = block(1, "Популярное", "faq", "popular", faqs.take(3).map { faqJson(it) }, emptyList())

    private fun block(id: Int, title: String, type: String, categoryCode: String?, faqs: List<Any>, categories: List<Any>) = mapOf(
        "id" to id, "title" to title, "categoryCode" to categoryCode, "faqs" to faqs, "categories" to categories, "personSwitcherOn" to false,
        "elementType" to type, "orderNumber" to id, "maxElement" to 10
    )

    private fun faqJson(faq: Faq) = mapOf(
        "id" to faq.id, "code" to faq.code, "title" to faq.question, "question" to faq.question,
        "answer" to faq.answer, "categoryCode" to faq.categoryCode,
        "parentCategoryCode" to (categories.first { it.code == faq.categoryCode }.parentCode ?: faq.categoryCode)
    )

    private fun categoryJson(category: Category): Map<String, Any?> = mapOf(
        "id" to category.id, "code" to category.code, "title" to category.title, "parentCode" to category.parentCode,
        "faqs" to faqs.filter { it.categoryCode == category.code }.map { faqJson(it) },
        "children" to categories.filter { it.parentCode == category.code }.map { categoryJson(it) }
    )

    private companion object {
        const val ABOUT = "about_gosuslugi"
    }
}
