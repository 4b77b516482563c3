/*
 * Handles a tapped push notification by recording analytics, queuing the target screen and
 * launching the app. The PushMessage extra drives three independent steps: a screen-view event for
 * push-navigation messages, a pending navigation from the deeplink resolver, and a preference flag
 * for TRM_DISC messages. It then starts the main screen directly or, if isEnabledByConfig is
 * false, the splash screen after marking the main screen's first launch.
 */
package ru.obvera.coreproject.navigation.push

import android.app.Service
import android.content.Intent
import android.os.IBinder
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsFactory
import ru.obvera.coreproject.MainActivity
import ru.obvera.coreproject.MainApplication
import ru.obvera.coreproject.SplashScreenActivity
import ru.obvera.coreproject.analytics.NavigateToScreenEvent
import ru.obvera.coreproject.services.PushMessage
import ru.obvera.core.utils.url.UrlParamsParser
import timber.log.Timber

class PushNavigationService : Service() {

    /**
     * Created on first access, so analytics is only built when a push-navigation message has a
     * "screen" parameter.
     */
    private val analyticsTrackerLazy: Lazy<AnalyticsManager> = lazy {
        AnalyticsFactory.getInstance(applicationContext).manager
    }

    val mainApplication: MainApplication
        get() = applicationContext as MainApplication

    private val analytics: AnalyticsManager
        get() = analyticsTrackerLazy.value

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        // Logs the whole incoming intent, extras included, in URI form.
        Timber.tag("Firebase").d(intent?.toUri(Intent.URI_INTENT_SCHEME))
        val pushMessage =
            intent?.getParcelableExtra<PushMessage?>("PushMessage_key")
        if (pushMessage != null) {
            if (pushMessage.navigationType == PushNavigationType.PUSH_NAVIGATION) {
                // Only the first parameter is used; a blank one, or one without "screen", skips
                // tracking.
                pushMessage.navigationParams
                    ?.firstOrNull()
                    ?.takeIf { it.isNotBlank() }
                    ?.let { UrlParamsParser.parse(it) }
                    ?.get("screen")
                    ?.let { analytics.track(NavigateToScreenEvent(it)) }
            }
            // A null result from the resolver leaves the navigator untouched.
            pushMessage.resolveNavigationScreen(mainApplication.navigationComponent.deeplinkResolver())?.let {
                mainApplication.navigationComponent.getPushNavigator()
                    .setPendingNavigation(it)
            }

            if (pushMessage.navigationType == PushNavigationType.TRM_DISC) {
                mainApplication.mainComponent.getAppPrefs()
                    .setTrmDiscFlag(true)
            }
        }

        // A running app opens the main screen directly, otherwise it starts from the splash screen
        val activityClass = if (mainApplication.isEnabledByConfig()) {
            MainActivity::class.java
        } else {
            // Set before the splash starts so the main screen it later opens sees it.
            MainActivity.setFirstLaunch(true)
            SplashScreenActivity::class.java
        }

        val intent = Intent(this, activityClass).apply {
            // Needed because the activity is started from a Service context, which has no task of
            // its own.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("intentIdKey", "pushIntent")
        }

        startActivity(intent)
        // The work is done per intent, so the service is not recreated after being killed.
        return START_NOT_STICKY
    }


    override fun onBind(intent: Intent?): IBinder? = null

}
