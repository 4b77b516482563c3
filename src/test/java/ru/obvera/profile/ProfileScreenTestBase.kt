/*
 * Lets tests show the profile's real fragments. ProfileTestApp hands each activity a Dagger
 * profile component. ProfileScreenTestBase fills that component with the base class's repository,
 * preferences, coordinator and analytics, plus feed, address and FAQ repositories built on a
 * Retrofit that points at the stub server. Dependency interfaces are reflection proxies: every
 * method, whatever its arguments, returns the first given object that is an instance of its return
 * type, or null. show adds a fragment with reinitVM set to a fresh activity and idles the main
 * looper, so the screen is fully started when show returns.
 */
package ru.obvera.profile

import android.app.Application
import android.content.Context
import android.os.Looper.getMainLooper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.core.di.CoreApi
import ru.obvera.core.push.PushRegistry
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.reporter.api.DeviceInfo
import ru.obvera.faq_api.data.FaqApiService
import ru.obvera.faq_api.data.FaqRepositoryImpl
import ru.obvera.faq_api.storage.FaqDataStore
import ru.obvera.feed_api.data.network.FeedApiService
import ru.obvera.feed_api.data.repository.FeedRepository
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.profile.di.DaggerProfileComponent
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.di.ProfileComponentProvider
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl
import ru.obvera.profile_api.di.ProfileApi

/** The application as the app module will be: it builds the profile's component for a screen's activity. */
class ProfileTestApp : Application(), ProfileComponentProvider {
    /**
     * This is set in ProfileScreenTestBase's init. Reading it before then throws, so tests that
     * use ProfileTestApp must extend that class.
     */
    lateinit var components: (Context) -> ProfileComponent
    override fun createProfileComponent(context: Context) = components(context)
}

/** The profile's screens shown in an activity, their component built on the stub server's user (use with ProfileTestApp). */
abstract class ProfileScreenTestBase : ProfileTestBase() {

    /**
     * Uses the base class's HTTP client and the stub server's URL, so feed, address and FAQ calls
     * reach the stub server.
     */
    private val retrofit = NetworkModule.createRetrofit(server.baseUrl, client.http, NetworkModule.createGson())
    protected val feed = FeedRepository(retrofit.create(FeedApiService::class.java))

    init {
        (app as ProfileTestApp).components = { context ->
            DaggerProfileComponent.factory().create(
                api(CoreApi::class.java, app, app.resources, CoroutineScope(Dispatchers.Main)),
                api(PrefsApi::class.java, profilePrefs, RegionPrefs(app), NetworkPrefs(app)), api(EpguNetworkApi::class.java), api(AnalyticsApi::class.java, analytics),
                api(ProfileApi::class.java, repository, ProfileInteractorImpl(service, profilePrefs)), coordinator, context as AppCompatActivity,
                AddressRepositoryImpl(retrofit.create(AddressApiService::class.java)), FaqRepositoryImpl(retrofit.create(FaqApiService::class.java), DeviceInfo()), FaqDataStore(), PushRegistry(app), feed,
                api(AuthRepository::class.java)
            )
        }
    }

    /** A started activity the screens open in. */
    protected fun activity(): AppCompatActivity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
        get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
    }.setup().get()

    /** [fragment] opened with [args] in [activity], as the app's router opens a screen. */
    protected fun <F : Fragment> show(fragment: F, vararg args: Pair<String, Any?>, activity: AppCompatActivity = activity()): F {
        // reinitVM comes first and the caller's pairs follow. bundleOf puts entries in order, so a
        // caller pair with the key "reinitVM" overrides it.
        fragment.arguments = bundleOf("reinitVM" to true, *args)
        // commitNow adds the fragment to the activity's content view before returning.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Idling runs the work the fragment posted to the main looper while starting.
        shadowOf(getMainLooper()).idle()
        return fragment
    }

    /** An [type] whose each member gives the one of [objects] of its type (null when none is). */
    @Suppress("UNCHECKED_CAST")
    private fun <T> api(type: Class<T>, vararg objects: Any): T =
        java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            objects.firstOrNull { method.returnType.isInstance(it) }
        } as T
}
