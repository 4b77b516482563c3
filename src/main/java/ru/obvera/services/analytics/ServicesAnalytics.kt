/*
 * Builds analytics event values for the services catalog without sending them. Each factory passes
 * the shared section name, an event name and a parameter map to AnalyticsEvent. Event names repeat
 * across the three objects, so two category events, and likewise two serviceForm events, differ
 * only by the keys in their maps.
 */
package ru.obvera.services.analytics

import ru.obvera.analytics.events.AnalyticsEvent

private const val SECTION = "Services"

/** Выбор категории каталога. */
object CategoryAnalytics {
    fun create(title: String) = AnalyticsEvent(SECTION, "category", mapOf("title" to title))
    fun categoryClick(title: String) = AnalyticsEvent(SECTION, "categoryClick", mapOf("title" to title))
    fun onHelpClicked() = AnalyticsEvent(SECTION, "category", mapOf("action" to "help"))
}

/** Экран каталога. */
object ServiceAnalytics {
    fun openScreen() = AnalyticsEvent(SECTION, "catalog", mapOf("action" to "open_screen"))
    fun screenEvent(title: String) = AnalyticsEvent(SECTION, "serviceForm", mapOf("action" to "open_screen", "title" to title))
    /** Открыта категория: путь из названий (категория каталога, паспорт, группа). */
    fun onCategoryClicked(vararg titles: String) = AnalyticsEvent(SECTION, "categoryClick", mapOf("title" to titles.joinToString(" / ")))
}

/** Проверка лицензии по QR-коду. */
object ServiceEvents {
    /**
     * A null result is kept in the map as a null value under the result key rather than dropped.
     */
    fun licenseScan(result: String?) = AnalyticsEvent(SECTION, "licenseScan", mapOf("result" to result))
    fun serviceEvent(title: String) = AnalyticsEvent(SECTION, "serviceForm", mapOf("title" to title))
}
