/*
 * Base class for Robolectric tests on DocumentTestApp. While the test instance is built, it signs
 * a user in on the app's stub server through a StubClient. It then stores that user's id and
 * access-token cookie in the app's preferences, so each subclass starts signed in. The server is
 * stopped after every test.
 */
package ru.obvera.document

import android.os.Looper
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.StubClient

/** A user signed in on the stub server that the app's documents component (the test app's) talks to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
abstract class AppSignedInTest(private val waitMillis: Long = 5_000) {

    protected val app = RuntimeEnvironment.getApplication() as DocumentTestApp
    protected val client = StubClient(app.server)
    protected val userId = client.signIn().id.toString()

    /**
     * Runs after the property initialisers above, so the sign-in has already happened. getValue
     * throws if no acc_t cookie came back.
     */
    init {
        ProfilePrefs(app).userId = userId
        Session(app).accessToken = client.cookies.getValue("acc_t").value
    }

    @After
    fun stop() = app.server.stop()

    /**
     * Polls condition, idling the main looper and sleeping 10 ms between checks. Once waitMillis
     * has passed (5 000 ms by default, 15 000 in BenefitsTest), check throws IllegalStateException
     * "timed out".
     */
    protected open fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + waitMillis
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10)
        }
    }
}
