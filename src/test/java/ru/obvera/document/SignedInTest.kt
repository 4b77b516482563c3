/*
 * Gives each test class that extends it three things: a signed-in user on its own StubServer, a
 * DocumentRepositoryImpl that talks to that server, and a DocumentCoordinator proxy that records
 * every call. Properties initialize top to bottom. So the server starts, the client signs in, and
 * the prefs take the user id and the acc_t cookie's token, all before Retrofit and the repository
 * are built. JUnit makes a new instance for each test method, so every test gets a fresh server,
 * which is stopped after it.
 */
package ru.obvera.document

import android.os.Looper
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.validation.fields.FormTextField
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.profile.ProfilePrefs
import stubs.server.DocumentsArea
import stubs.server.StubClient
import stubs.server.StubServer

/** A user signed in on the stub server, his documents there, and a coordinator that records the calls it gets. */
@RunWith(RobolectricTestRunner::class)
abstract class SignedInTest {

    protected val app = RuntimeEnvironment.getApplication()
    protected val server = StubServer().start()
    protected val client = StubClient(server)
    protected val user = client.signIn()
    protected val profilePrefs = ProfilePrefs(app).apply {
        userId = user.id.toString()
        accessToken = client.cookies.getValue("acc_t").value
    }
    protected val retrofit = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
    protected val documents = DocumentRepositoryImpl(retrofit.create(DocumentApiService::class.java))

    /** Coordinator calls by method name, and [args] the arguments of each. */
    protected val calls = mutableListOf<String>()
    protected val args = mutableListOf<List<Any?>>()
    protected val coordinator = java.lang.reflect.Proxy.newProxyInstance(
        DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)
    ) { _, method, arguments -> calls += method.name; args += arguments.orEmpty().toList(); null } as DocumentCoordinator

    @After
    fun stop() = server.stop()

    protected fun waitFor(condition: () -> Boolean) {
        // Polls for up to five seconds and idles the main looper each round so posted work runs;
        // on timeout, check throws IllegalStateException.
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Whether [field] takes [text]. */
    protected fun valid(field: FormTextField, text: String): Boolean {
        // The field keeps the text afterwards, and SnilsEditingTest relies on that to fill the
        // form before saving.
        field.textFlow.value = text
        shadowOf(Looper.getMainLooper()).idle()
        return field.isValid.value
    }

    /** The user's documents on the server. */
    protected fun saved() = server.area<DocumentsArea>().documents.getValue(user.id.toString()).values
}
