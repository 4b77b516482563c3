/*
 * Verifies analytics delivery to YandexMetrica. A tap event sent through an AnalyticsManager built
 * by the Dagger components reaches the reporter with "target" and "action" attributes, and the
 * stored user id becomes the profile id. YandexMetricaInitializer.create is expected to hook
 * Timber so that only tagged error-level logs are reported as errors. setUp clears YandexMetrica's
 * recorded events and errors before each test.
 */
package ru.obvera.analytics

import android.app.Application
import com.yandex.metrica.YandexMetrica
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.analytics.events.AnalyticsTapEvent
import ru.obvera.analytics.metrica.YandexMetricaInitializer
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsModule
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = YandexMetrica.clear()

    @Test
    fun eventReachesReporterWithItsAttributes() {
        val prefs = DaggerPrefsApiComponent.builder().prefsModule(PrefsModule(app)).build()
        // The user id is saved before the manager is built and is expected to be reported as the
        // profile id.
        prefs.profilePrefs().saveUserId("42")
        val manager = DaggerAnalyticsComponent.builder().prefsApi(prefs).build().analyticsManager()

        manager.sendTapEvent(AnalyticsTapEvent("tutorial", "skip"))

        val event = YandexMetrica.getReportedEvents().single()
        assertEquals("tutorial", event.name)
        assertEquals(mapOf("target" to "skip", "action" to "tap"), event.attributes)
        assertEquals("42", YandexMetrica.getUserProfileId())
    }

    @Test
    fun onlyTaggedErrorsAreForwardedToMetrica() {
        YandexMetricaInitializer().create(app)
        val failure = IllegalStateException("boom")

        // Of a tagged error with its throwable, a tagged warning and an untagged error, only the
        // first should reach the reporter, named by its tag.
        Timber.tag("Net").e(failure, "request failed")
        Timber.tag("Net").w("slow")
        Timber.e("untagged")

        val error = YandexMetrica.getReportedErrors().single()
        assertEquals("Net", error.name)
        assertEquals(failure, error.error)
        // Timber's planted trees are process-wide, so removing them keeps this test's tree out of
        // later tests.
        Timber.uprootAll()
    }
}
