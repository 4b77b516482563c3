/*
 * Builds the help section's analytics events, each an AnalyticsEvent under the section "Faq" with
 * a name and, for some, a one-entry parameter map. The factories are grouped by screen, and
 * several delegate to one another so that a single event name stays shared.
 */
package ru.obvera.faq.analytics

import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.faq.presentation.viewmodel.FaqQuestionViewModel

/**
 * Shared by every factory below, so all events land under one section.
 */
private const val SECTION = "Faq"

/**
 * События справки: вопросы, категории, переходы к обратной связи.
 */
object FaqAnalyticsEvents {
    fun faqItemEvent(title: String) = AnalyticsEvent(SECTION, "faqItem", mapOf("title" to title))
    fun faqItemOpened(title: String) = AnalyticsEvent(SECTION, "faqItemOpened", mapOf("title" to title))
    fun subcategoryEvent(title: String) = AnalyticsEvent(SECTION, "subcategory", mapOf("title" to title))
    fun nextQuestion() = AnalyticsEvent(SECTION, "nextQuestion")
    fun openPso() = AnalyticsEvent(SECTION, "openPso")
    /**
     * Same event as openPso: "openPso" with no parameters.
     */
    fun openPsoEvent() = openPso()
    fun showCommunications() = AnalyticsEvent(SECTION, "showCommunications")
}

/** События главного экрана справки. */
object FaqAnalyticsEventsFactory {
    fun openCategory(title: String) = AnalyticsEvent(SECTION, "openCategory", mapOf("title" to title))
    fun openQuestionPopular() = AnalyticsEvent(SECTION, "openQuestionPopular")
    /**
     * Delegates too, so all three openPso paths send the identical event.
     */
    fun openPso() = FaqAnalyticsEvents.openPso()
    /**
     * The map holds a Boolean here, unlike the String titles used elsewhere.
     */
    fun expanded(expanded: Boolean) = AnalyticsEvent(SECTION, "categoriesExpanded", mapOf("expanded" to expanded))
    /**
     * Same name as FaqAnalyticsEvents.showCommunications, but built separately.
     */
    fun show() = AnalyticsEvent(SECTION, "showCommunications")
}

/** Переход из поиска к вопросу. */
object ClickFaqItem {
    fun event(title: String) = AnalyticsEvent(SECTION, "searchItem", mapOf("title" to title))
}

/** Оценка ответа. */
object FaqEvaluationEvents {
    /**
     * Sends evaluation.evaluationCode under the key "value", not the Evaluation object itself.
     */
    fun evaluation(evaluation: FaqQuestionViewModel.Evaluation) =
        AnalyticsEvent(SECTION, "evaluation", mapOf("value" to evaluation.evaluationCode))
}

/** Открытие экранов справки. */
object FaqScreenEvents {
    fun screen(title: String) = AnalyticsEvent(SECTION, "questionScreen", mapOf("title" to title))
    fun searchScreen() = AnalyticsEvent(SECTION, "searchScreen")
    fun subcategoryOpened(title: String) = AnalyticsEvent(SECTION, "subcategoryScreen", mapOf("title" to title))

    object FaqScreenEventsDefaults {
        // Keyed by "category" rather than "title" as in the other screen events.
        fun screenEvent(category: String) = AnalyticsEvent(SECTION, "categoryScreen", mapOf("category" to category))
        fun showFaqScreen() = AnalyticsEvent(SECTION, "faqScreen")
    }
}
