package ru.obvera.analytics.events

/**
 * Событие аналитики: раздел [section], цель [target] и дополнительные атрибуты.
 * Уходит в метрику под именем раздела; цель и атрибуты — параметрами события.
 */
open class AnalyticsEvent(
    val section: String,
    val target: String? = null,
    val attributes: Map<String, Any?> = emptyMap(),
) {
    /** Параметры события, как их получает метрика. */
    fun params(): Map<String, Any> =
        (attributes + (TARGET to target)).filterValues { it != null }.mapValues { it.value!! }

    private companion object {
        const val TARGET = "target"
    }
}

/** Нажатие на элемент. */
open class AnalyticsTapEvent(section: String, target: String?) :
    AnalyticsEvent(section, target, mapOf("action" to "tap"))

/** Открытие экрана. */
open class AnalyticsOpenScreenEvent(section: String, target: String?) :
    AnalyticsEvent(section, target, mapOf("action" to "open_screen"))
