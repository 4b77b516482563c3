package stubs.server

/**
 * Stories and onboarding: the set of stories for each place of the app (its mnemonic) and each
 * story with its slides. [publish] stands for the editors' CMS, which is outside the app.
 */
class StoriesArea : Area {

    class Story(val id: Int, val mnemonic: String, val type: String, val weight: Int, val title: String, val slides: List<Pair<String, String>>)

    val stories = java.util.concurrent.CopyOnWriteArrayList(listOf(
        Story(11, "WELCOME", "welcoming", 1, "Добро пожаловать",
            listOf("Услуги онлайн" to "Подавайте заявления, не выходя из дома", "Платежи" to "Оплачивайте штрафы и налоги")),
        Story(21, "MAIN", "tutorials", 2, "Запись к врачу", listOf("Запись к врачу" to "Выберите поликлинику и время")),
        Story(22, "MAIN", "updating", 1, "Что нового", listOf("Новое" to "Документы теперь на главном экране"))
    ))

    fun publish(story: Story) {
        stories += story
    }

    override fun register(routes: Routes) {
        routes.get("api/cms/v1/wizards/mnemonic/{mnemonic}") { call ->
            val mnemonic = call.pathParams["mnemonic"]!!
            Reply.json(mapOf("mnemonic" to mnemonic, "wizards" to stories.filter { it.mnemonic == mnemonic }.map {
                mapOf("id" to it.id, "mnemonic" to it.mnemonic, "type" to it.type, "weight" to it.weight, "previewTitle" to it.title)
            }))
        }
        routes.get("api/cms/v1/wizards/{id}") { call ->
            val story = stories.firstOrNull { it.id.toString() == call.pathParams["id"] }
                ?: throw HttpError(404, "404", "No such story")
            Reply.json(mapOf("mnemonic" to story.mnemonic, "type" to story.type, "previewTitle" to story.title,
                "slide" to story.slides.mapIndexed { i, (title, text) ->
                    mapOf("slideType" to if (i == 0) "title" else "simple", "orderNumber" to i + 1, "title" to title, "text" to text,
                        "closeable" to true, "button" to (i == story.slides.lastIndex), "titleOfButton" to "Понятно")
                }))
        }
    }
}
