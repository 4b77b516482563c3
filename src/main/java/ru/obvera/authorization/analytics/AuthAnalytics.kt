/*
 * Builds analytics events in the Login section. Every call returns a new AnalyticsEvent pairing
 * SECTION with its own fixed action name.
 */
package ru.obvera.authorization.analytics

import ru.obvera.analytics.events.AnalyticsEvent

/**
 * События экранов входа и PIN-кода.
 */
object AuthAnalytics {

    private const val SECTION = "Login"

    fun authClickEvent() = AnalyticsEvent(SECTION, "authClick")

    fun registrationClickEvent() = AnalyticsEvent(SECTION, "registrationClick")

    fun recoveryClickEvent() = AnalyticsEvent(SECTION, "recoveryClick")

    fun logoutEvent() = AnalyticsEvent(SECTION, "logout")
}
