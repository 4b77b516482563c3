/*
 * Lets Robolectric tests run the feed's screens as the app would. A test hands it a stub server
 * and a signed-in client through use. The first read of the lazy component builds the feed's
 * Dagger component from prefs, analytics and network components that point at that server and
 * carry the client's access cookie as the session token. The factory's last two arguments are
 * reflection proxies that log each called method's name into calls. Because the component reads
 * the lateinit fields when it is built, use must run before provideFeedComponent is first called.
 */
package ru.obvera.feed

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.DaggerEpguNetworkComponent
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.feed.di.DaggerFeedComponent
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.di.FeedComponentProvider
import ru.obvera.feed_api.di.DaggerFeedApiComponent
import ru.obvera.payment_api.di.DaggerPaymentApiComponent
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.profile_api.di.DaggerProfileApiComponent
import stubs.server.StubClient
import stubs.server.StubServer

/** The application as the app module will be: it builds the feed's component on a test's stub server, signed in as its client. */
class FeedTestApp : Application(), FeedComponentProvider {
    /**
     * Assigned only in use. If component is read before use, this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var server: StubServer
    private lateinit var client: StubClient

    /** Coordinator calls, by method name. */
    val calls = mutableListOf<String>()

    /**
     * Only takes effect if it runs before the component is built. The lazy value is computed once,
     * so later calls leave it unchanged.
     */
    fun use(server: StubServer, client: StubClient) {
        this.server = server
        this.client = client
    }

    private val component by lazy {
        val prefs = DaggerPrefsApiComponent.builder().prefsModule(PrefsModule(this)).build().apply {
            networkPrefs().setServer(LoginMethod.Custom)
            networkPrefs().customHost = server.baseUrl.removePrefix("http://").trimEnd('/')
            // getValue throws NoSuchElementException when the client holds no "acc_t" cookie, so
            // the client must already be signed in.
            session().accessToken = client.cookies.getValue("acc_t").value
        }
        val analytics = DaggerAnalyticsComponent.builder().prefsApi(prefs).build()
        val network = DaggerEpguNetworkComponent.builder().analyticsApi(analytics).prefsApi(prefs).networkModule(NetworkModule(this)).build()
        val app = this
        // connectionState and appLocker throw IllegalStateException through error(), so any feed
        // path that asks for them fails the test. applicationScope returns a new main-dispatcher
        // scope on every call.
        val core = object : CoreApi {
            override fun context() = app
            override fun resources() = app.resources
            override fun applicationScope() = CoroutineScope(Dispatchers.Main)
            override fun connectionMonitor() = ConnectionMonitor(app)
            override fun connectionState() = error("not used by the feed")
            override fun appLocker() = error("not used by the feed")
            override fun mapController() = ru.obvera.core.map.MapControllerImpl(app)
        }
        // The arguments follow the order of the factory's create parameters. Each recorder call
        // infers its interface type from the parameter slot it fills.
        DaggerFeedComponent.factory().create(
            core, prefs, network, analytics, DaggerFeedApiComponent.builder().epguNetworkApi(network).build(),
            DaggerPaymentApiComponent.builder().epguNetworkApi(network).build(),
            DaggerProfileApiComponent.builder().epguNetworkApi(network).prefsApi(prefs).build(), recorder(), recorder()
        )
    }

    /**
     * T must be an interface, or newProxyInstance throws IllegalArgumentException. Every call
     * returns null, so a method with a primitive return type would throw NullPointerException when
     * the null is unboxed.
     */
    private inline fun <reified T> recorder(): T =
        java.lang.reflect.Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name; null
        } as T

    override fun provideFeedComponent(): FeedComponent = component

    /** Shows [fragment] in a new activity, as the app's navigation does. */
    fun <F : Fragment> show(fragment: F): F {
        // The theme is set before setup because AppCompat views need a Theme.AppCompat. setup
        // takes the activity to resumed, and commitNow adds the fragment at once, so its view
        // exists when show returns.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        controller.setup().get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }
}
