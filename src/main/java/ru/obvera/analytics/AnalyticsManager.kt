/*
 * Singleton that sends analytics events to YandexMetrica under the current user's profile id.
 * Every public method, whatever its name, calls track with the same event. The name a caller
 * chooses therefore changes nothing in what is sent.
 */
package ru.obvera.analytics

import com.yandex.metrica.YandexMetrica
import ru.obvera.analytics.events.AnalyticsEvent
import ru.obvera.prefs.profile.ProfilePrefs
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Отправляет события аналитики в метрику, привязывая их к пользователю из профиля.
 */
@Singleton
class AnalyticsManager @Inject constructor(private val profilePrefs: ProfilePrefs) {

    /**
     * Reads userId from prefs on every call, so a change of user applies from the next event.
     */
    fun track(event: AnalyticsEvent) {
        // The id is set before each report. An empty id skips setUserProfileID, and the event is
        // still reported.
        profilePrefs.userId.takeIf { it.isNotEmpty() }?.let(YandexMetrica::setUserProfileID)
        // The section is the event name. params() drops null values, so a null target is not sent.
        YandexMetrica.reportEvent(event.section, event.params())
    }

    /**
     * Every method from here down is an alias of track with no other behaviour.
     */
    fun trackEvent(event: AnalyticsEvent) = track(event)
    fun trackClick(event: AnalyticsEvent) = track(event)
    fun trackTap(event: AnalyticsEvent) = track(event)
    fun trackScreen(event: AnalyticsEvent) = track(event)
    fun trackAction(event: AnalyticsEvent) = track(event)
    fun trackActionEvent(event: AnalyticsEvent) = track(event)
    fun trackResult(event: AnalyticsEvent) = track(event)
    fun trackState(event: AnalyticsEvent) = track(event)
    fun trackSwitch(event: AnalyticsEvent) = track(event)
    fun trackLoad(event: AnalyticsEvent) = track(event)
    fun trackError(event: AnalyticsEvent) = track(event)
    fun trackErrorEvent(event: AnalyticsEvent) = track(event)
    fun trackScanEvent(event: AnalyticsEvent) = track(event)
    fun trackDocumentEvent(event: AnalyticsEvent) = track(event)
    fun trackServicesEvent(event: AnalyticsEvent) = track(event)
    fun trackServicesScreen(event: AnalyticsEvent) = track(event)
    fun send(event: AnalyticsEvent) = track(event)
    fun sendEvent(event: AnalyticsEvent) = track(event)
    fun sendOpenEvent(event: AnalyticsEvent) = track(event)
    fun sendClickEvent(event: AnalyticsEvent) = track(event)
    fun sendTapEvent(event: AnalyticsEvent) = track(event)
    fun sendButtonEvent(event: AnalyticsEvent) = track(event)
    fun sendScreen(event: AnalyticsEvent) = track(event)
    fun sendScreenEvent(event: AnalyticsEvent) = track(event)
    fun sendAction(event: AnalyticsEvent) = track(event)
    fun sendErrorEvent(event: AnalyticsEvent) = track(event)
    fun sendFileEvent(event: AnalyticsEvent) = track(event)
    fun sendLinkEvent(event: AnalyticsEvent) = track(event)
    fun sendLoadEvent(event: AnalyticsEvent) = track(event)
    fun log(event: AnalyticsEvent) = track(event)
    fun logEvent(event: AnalyticsEvent) = track(event)
    fun onEvent(event: AnalyticsEvent) = track(event)
    fun onScreenEvent(event: AnalyticsEvent) = track(event)
    fun report(event: AnalyticsEvent) = track(event)
}
