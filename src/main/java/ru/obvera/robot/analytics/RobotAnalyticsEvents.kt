/*
 * Builds the analytics events of the chat helper screen. Both objects use the file-level SECTION,
 * so every event here is filed under "Robot". Events that carry a query pass the user's text as a
 * parameter.
 */
package ru.obvera.robot.analytics

import ru.obvera.analytics.events.AnalyticsEvent

private const val SECTION = "Robot"

/** События чата-помощника. */
object RobotAnalyticsEvents {
    fun more_results(query: String) = AnalyticsEvent(SECTION, "moreResults", mapOf("query" to query))
    fun user_input() = AnalyticsEvent(SECTION, "userInput")
    fun user_search() = AnalyticsEvent(SECTION, "userSearch")
    fun clickFromMessage(query: String) = AnalyticsEvent(SECTION, "clickFromMessage", mapOf("query" to query))
    fun clickExitScreen() = AnalyticsEvent(SECTION, "clickExitScreen")
}

/** Открытие экрана чата. */
object RobotAnalyticsScreenEvents {
    /**
     * Unlike the other events, this one carries a fixed action value rather than user input.
     */
    fun robotScreen() = AnalyticsEvent(SECTION, "robotScreen", mapOf("action" to "open_screen"))
}
