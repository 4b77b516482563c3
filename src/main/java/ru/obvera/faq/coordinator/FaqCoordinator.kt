/*
 * Declares the navigation the help screens ask for, from leaving a screen to opening categories,
 * questions, search, links and other services; the implementing class decides what each call does.
 */
package ru.obvera.faq.coordinator

import ru.obvera.faq.model.FaqFromType
import ru.obvera.faq_api.data.FaqCategory
import ru.obvera.faq_api.data.FaqItem

/**
 * Навигация справки; реализует приложение.
 */
interface FaqCoordinator {
    fun back()
    fun backToParent()
    fun goBack()
    fun close()
    fun popUp()

    fun openCategory(category: FaqCategory)
    fun openAllCategories(category: FaqCategory)
    fun openQuestion(question: FaqItem, fromType: FaqFromType)
    fun openCurrentQuestion(question: FaqItem, fromType: FaqFromType)
    fun openFaqDetails(question: FaqItem, fromType: FaqFromType)
    fun showFaq(faqId: String, categoryCode: String)

    fun openSearch(query: String)
    /**
     * The second overload adds openFromOtherQuestion to the query.
     */
    fun openSearch(search: String, openFromOtherQuestion: Boolean)

    /** Открывает ссылку; для ссылки на вопрос справки отдаёт её параметры (category, faq_id). */
    fun openUrl(url: String, onFaqLink: (Map<String, String>) -> Unit)
    /**
     * Takes the same onFaqLink callback type as openUrl.
     */
    fun openDeeplink(url: String, onFaqLink: (Map<String, String>) -> Unit)
    fun openLink(url: String)

    fun openMfcList()
    fun openPso()
    fun openPsoSearch()
    fun toPso()
    fun openRobot()
}
