package ru.obvera.profile

import android.os.Looper.getMainLooper
import org.junit.After
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import ru.obvera.profile_api.validation.field.FieldValidator
import stubs.server.StubClient
import stubs.server.StubServer

/** A signed-in user of the stub server, the profile's repository on it and a coordinator that records its calls. */
abstract class ProfileTestBase {

    protected val app = RuntimeEnvironment.getApplication()
    protected val server = StubServer().start()
    protected val client = StubClient(server)
    protected val user = client.signIn()
    protected val profilePrefs = ProfilePrefs(app).apply {
        userId = user.id.toString()
        login = user.login
        accessToken = client.cookies.getValue("acc_t").value
    }
    protected val service = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
        .create(ProfileApiService::class.java)
    protected val repository = ProfileRepositoryImpl(service, profilePrefs)
    protected val analytics = AnalyticsManager(profilePrefs)

    /** Coordinator calls the screens made, by method name. */
    protected val steps = mutableListOf<String>()
    /** The arguments of each coordinator call, by method name (the last call). */
    protected val calls = mutableMapOf<String, Array<Any?>>()
    protected val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        ProfileCoordinator::class.java.classLoader, arrayOf(ProfileCoordinator::class.java)
    ) { _, method, args -> steps += method.name; calls[method.name] = args ?: emptyArray(); null } as ProfileCoordinator

    @After
    fun stop() = server.stop()

    protected fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The user types [text] into [field]. */
    protected fun type(field: FieldValidator, text: String) {
        field.value().set(text)
        shadowOf(getMainLooper()).idle()
    }
}
