package ru.obvera.profile

import android.os.Looper.getMainLooper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.utils.download.FileDownload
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

    init {
        // Downloads go to this test app's cache and out through the app's FileProvider, which keeps the folders it serves for the process.
        FileDownload.context = app
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()
    }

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

    /** The screen's [layout] bound to [viewModel] (BR.viewModel) and shown in a started activity, as BaseFragment binds it
     *  ([onViewCreated]: what the screen's fragment sets up on the binding). */
    protected fun <B : ViewDataBinding> screen(layout: Int, viewModel: Any, onViewCreated: B.() -> Unit = {}): B {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).apply {
            get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        }.setup().get()
        return DataBindingUtil.inflate<B>(activity.layoutInflater, layout, null, false).apply {
            lifecycleOwner = activity
            setVariable(ProfileBR.viewModel, viewModel)
            onViewCreated()
            activity.setContentView(root)
            shadowOf(getMainLooper()).idle()
        }
    }

    /** The text of the view [id] in each row the list shows. */
    protected fun RecyclerView.rows(id: Int): List<String> {
        shadowOf(getMainLooper()).idle()
        measure(0, 0)
        layout(0, 0, 1000, 2000)
        return (0 until childCount).map { getChildAt(it).findViewById<TextView>(id).text.toString() }
    }

    /** The user types [text] into [field]. */
    protected fun type(field: FieldValidator, text: String) {
        field.value().set(text)
        shadowOf(getMainLooper()).idle()
    }
}
