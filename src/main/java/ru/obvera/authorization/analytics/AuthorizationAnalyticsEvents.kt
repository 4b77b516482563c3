package ru.obvera.authorization.analytics

import ru.obvera.analytics.events.AnalyticsEvent

/**
 * События входа на странице поставщика удостоверений.
 */
object AuthorizationAnalyticsEvents {

    fun loginSuccess() = AnalyticsEvent("Auth", "loginSuccess")
}
