/*
 * Runs the document details screen end to end under Robolectric on a DocumentTestApp that builds
 * the documents' Dagger component against its StubServer. The test saves a document on that
 * server, asks for its share code, loads the signing keys and then opens DocumentDetailsFragment
 * on the code. The app's components are lazy and depend on each other: prefs first, then analytics
 * and network, then the key manager and the document component. As a result, the server's host is
 * written into the network prefs before any network object exists. Calls to the document and
 * profile coordinators are recorded in calls and args, so a test can see where a screen navigated.
 */
package ru.obvera.document

import android.app.Application
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.CoreApi
import ru.obvera.document.coordinator.DocumentCoordinator
import ru.obvera.document.di.DaggerDocsKeyManagerComponent
import ru.obvera.document.di.DaggerDocumentComponent
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.document.di.DocumentComponentProvider
import ru.obvera.document.presentation.view.main.DocumentDetailsFragment
import ru.obvera.document_api.data.DocumentApiService
import ru.obvera.document_api.data.DocumentRepositoryImpl
import ru.obvera.document_api.data.models.Document
import ru.obvera.document_api.data.models.DocumentType
import ru.obvera.document_api.di.DaggerDocumentApiComponent
import ru.obvera.epgunetwork.di.DaggerEpguNetworkComponent
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.prefs.network.model.LoginMethod
import ru.obvera.sharing.navigation.SharingCoordinator
import stubs.server.StubClient
import stubs.server.StubServer

/** The application as the app module will be: it builds the documents' components on the stub server. */
class DocumentTestApp : Application(), DocumentComponentProvider, ru.obvera.core.di.ActivityHolder {
    /**
     * Holds the activity a test hands to attachActivity; it stays null until a test does so.
     */
    private var activity: AppCompatActivity? = null
    override fun attachActivity(activity: AppCompatActivity?) { this.activity = activity }
    override fun attachedActivity() = activity
    val server = StubServer().start()
    private val prefs by lazy {
        DaggerPrefsApiComponent.builder().prefsModule(PrefsModule(this)).build().apply {
            networkPrefs().setServer(LoginMethod.Custom)
            networkPrefs().customHost = server.baseUrl.removePrefix("http://").trimEnd('/')
        }
    }
    private val analytics by lazy { DaggerAnalyticsComponent.builder().prefsApi(prefs).build() }
    private val network by lazy {
        DaggerEpguNetworkComponent.builder().analyticsApi(analytics).prefsApi(prefs).networkModule(NetworkModule(this)).build()
    }
    /**
     * Context, resources and the connection objects come from this app, and each applicationScope
     * call returns a new scope on Dispatchers.Main. appLocker and mapController throw through
     * error(), so any documents' code that reaches them fails the test.
     */
    private val core by lazy {
        val app = this
        object : CoreApi {
            override fun context() = app
            override fun resources() = app.resources
            override fun applicationScope() = CoroutineScope(Dispatchers.Main)
            override fun connectionMonitor() = ConnectionMonitor(app)
            override fun connectionState() = ru.obvera.core.connectionstate.ConnectionState(app)
            override fun appLocker() = error("not used by the documents")
            override fun mapController() = error("not used by the documents")
        }
    }
    /**
     * Public so tests can reach the key manager; the document component below is built on this
     * same key component.
     */
    val keys by lazy {
        DaggerDocsKeyManagerComponent.builder().coreApi(core).analyticsApi(analytics).prefsApi(prefs).epguNetworkApi(network).build()
    }
    /**
     * Every call to the document or profile coordinator appends its method name here and its
     * argument list to args, so args[i] belongs to calls[i]. Calls to the sharing coordinator are
     * not recorded.
     */
    val calls = mutableListOf<String>()
    val args = mutableListOf<List<Any?>>()

    /** One component for the app's life, as the app keeps it (its singletons are shared by a screen and its widgets). */
    private val component by lazy {
        // The three coordinators are JDK dynamic proxies whose handlers return null for any
        // method. The ServiceRunner is given the plain android.app.Service class.
        DaggerDocumentComponent.factory().create(
            core, prefs, network, analytics, DaggerDocumentApiComponent.factory().create(network, prefs), keys,
            java.lang.reflect.Proxy.newProxyInstance(DocumentCoordinator::class.java.classLoader, arrayOf(DocumentCoordinator::class.java)) { _, method, arguments ->
                calls += method.name; args += arguments.orEmpty().toList(); null
            } as DocumentCoordinator,
            java.lang.reflect.Proxy.newProxyInstance(SharingCoordinator::class.java.classLoader, arrayOf(SharingCoordinator::class.java)) { _, _, _ -> null }
                as SharingCoordinator,
            java.lang.reflect.Proxy.newProxyInstance(ProfileCoordinator::class.java.classLoader, arrayOf(ProfileCoordinator::class.java)) { _, method, arguments ->
                calls += method.name; args += arguments.orEmpty().toList(); null
            } as ProfileCoordinator,
            ru.obvera.core.service.ServiceRunner(this, android.app.Service::class.java)
        )
    }

    override fun provideDocumentComponent() = component
}

/**
 * Opens the details screen on a code the server issued and checks the toolbar title, the
 * document's number row and that no navigation happened.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = DocumentTestApp::class)
class DocumentDetailsScreenTest {

    private val app = RuntimeEnvironment.getApplication() as DocumentTestApp

    @After
    fun stop() = app.server.stop()

    /**
     * Polls the condition for up to 5 seconds, draining the paused main looper and sleeping 10 ms
     * between tries, because network work finishes on other threads and posts back to main. At the
     * deadline check throws IllegalStateException "timed out".
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun `a scanned code the server issued opens on the details screen`() = runBlocking {
        val client = StubClient(app.server)
        val repository = DocumentRepositoryImpl(
            NetworkModule.createRetrofit(app.server.baseUrl, client.http, NetworkModule.createGson()).create(DocumentApiService::class.java)
        )
        // The signed-in user's id is the owner under which the document is saved.
        val userId = client.signIn().id.toString()
        val saved = repository.saveDocument(userId, DocumentType.MARRIED_CERT, Document(type = DocumentType.MARRIED_CERT, number = "246810")).data!!
        val code = repository.fetchShareCode("000-000-000 00", DocumentType.MARRIED_CERT, saved.id).data!!
        val keys = app.keys.docsKeyManager()
        // A snapshot of the keys before loading, so the wait below ends only once loadKeys has
        // replaced them. DocumentQrTest shows that built-in keys alone make such a code invalid.
        val defaults = app.keys.docsKeyManager().loadedKeys()
        keys.loadKeys()
        waitFor { keys.loadedKeys() != defaults }

        // The theme is set before setup because AppCompatActivity needs an AppCompat theme when it
        // is created.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
        val activity = controller.setup().get()
        // The code goes in under document_details_qr_code, the same key DocumentQrTest hands the
        // details view model.
        val fragment = DocumentDetailsFragment().apply { arguments = bundleOf("reinitVM" to true, "document_details_qr_code" to code) }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Waits until the list is visible and has at least one row; a missing adapter counts as 0
        // rows.
        waitFor { fragment.binding.fddRvDetails.isVisible && (fragment.binding.fddRvDetails.adapter?.itemCount ?: 0) > 0 }

        assertEquals("MARRIED_CERT", fragment.binding.fddTvToolbarTitle.text.toString())
        val list = fragment.binding.fddRvDetails
        // measure(0, 0) is UNSPECIFIED in both dimensions, and layout then gives the list a
        // 1080x1920 frame.
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Row 0 is created and bound by hand with view type 0, and its item view is read as a
        // group of TextViews. The unchecked cast lets createViewHolder and bindViewHolder take the
        // adapter's own holder type.
        val rows = (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { adapter ->
            adapter.createViewHolder(list, 0).also { adapter.bindViewHolder(it, 0) }.itemView as android.view.ViewGroup
        }
        assertTrue((0 until rows.childCount).any { (rows.getChildAt(it) as TextView).text.toString() == "number: 246810" })
        // An empty list means no coordinator method ran, so the screen neither went to the invalid
        // nor the not-found screen.
        assertEquals(emptyList<String>(), app.calls)
    }
}
