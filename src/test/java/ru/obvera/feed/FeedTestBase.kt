package ru.obvera.feed

import android.os.Looper.getMainLooper
import androidx.core.content.FileProvider
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.core.utils.download.FileDownload
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.repository.FeedRepository
import stubs.server.StubClient
import stubs.server.StubServer

/** A user signed in on the stub server and the feed repository that reaches it. */
@RunWith(RobolectricTestRunner::class)
abstract class FeedTestBase {

    protected val server = StubServer().start()
    protected val client = StubClient(server)
    protected val user = client.signIn()
    protected val retrofit = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
    protected val feedRepository = FeedRepository(retrofit.create(FeedApiService::class.java))
    protected val app = RuntimeEnvironment.getApplication()

    init {
        // Downloads go to this test app's cache and out through the app's FileProvider, which keeps the folders it serves for the process.
        FileDownload.context = app
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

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
}
