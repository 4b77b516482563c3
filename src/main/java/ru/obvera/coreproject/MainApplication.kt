package ru.obvera.coreproject

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

import timber.log.Timber
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.analytics.di.AnalyticsComponent
import ru.obvera.analytics.di.AnalyticsComponentProvider
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.CoreApiProvider
import ru.obvera.core.di.CoreComponent
import ru.obvera.core.di.CoreComponentProvider
import ru.obvera.core.di.NavigationApi
import ru.obvera.core.di.NavigationApiProvider
import ru.obvera.core.di.PushApi
import ru.obvera.core.di.PushApiProvider
import ru.obvera.coreproject.di.AppComponent
import ru.obvera.coreproject.di.DaggerAppComponent
import ru.obvera.coreproject.di.DaggerMainComponent
import ru.obvera.coreproject.di.DaggerNavigationComponent
import ru.obvera.coreproject.di.DaggerPushComponent
import ru.obvera.coreproject.di.MainComponent
import ru.obvera.coreproject.di.NavigationComponent
import ru.obvera.coreproject.di.NavigationComponentApi
import ru.obvera.coreproject.di.PushComponent
import ru.obvera.document.di.DaggerDocsKeyManagerComponent
import ru.obvera.document.di.DocsKeyManagerApi
import ru.obvera.document.di.DocsKeyManagerComponent
import ru.obvera.document.di.DocsKeyManagerComponentProvider
import ru.obvera.document_api.di.DocumentApiComponent
import ru.obvera.epgunetwork.di.DaggerEpguNetworkComponent
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.di.EpguNetworkComponent
import ru.obvera.epgunetwork.di.EpguNetworkComponentProvider
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.utils.UserAgentUtils
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.di.PrefsApiComponent
import ru.obvera.prefs.di.PrefsApiComponentProvider
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.robot.di.DaggerRobotSocketComponent
import ru.obvera.robot.di.RobotApi
import ru.obvera.robot.di.RobotSocketComponent
import ru.obvera.robot.di.RobotSocketComponentProvider
import ru.obvera.storage.di.DaggerStorageComponent
import ru.obvera.storage.di.StorageApi
import ru.obvera.storage.di.StorageComponent
import ru.obvera.storage.di.StorageComponentProvider
import ru.obvera.storage.di.StorageModule
import ru.obvera.uicomponents.view.GuWebView

class MainApplication : MultiDexApplication(),
    AnalyticsComponentProvider, CoreApiProvider, CoreComponentProvider, ActivityHolder, NavigationApiProvider,
    PushApiProvider, DocsKeyManagerComponentProvider, EpguNetworkComponentProvider, PrefsApiComponentProvider,
    RobotSocketComponentProvider, StorageComponentProvider {

    val appComponent: AppComponent by lazy {
        Timber.d("AppComponent initialization")
        DaggerAppComponent.factory().create(this, (analyticsComponent as AnalyticsApi))
    }

    private val analyticsComponent: AnalyticsComponent by lazy {
        DaggerAnalyticsComponent.builder().prefsApi((providePrefsApiComponent() as PrefsApi)).build()
    }

    private val storageComponent: StorageComponent by lazy {
        DaggerStorageComponent.builder().storageModule(StorageModule(applicationContext)).build()
    }

    private val docsKeyManagerComponent: DocsKeyManagerComponent by lazy {
        DaggerDocsKeyManagerComponent.builder().coreApi((appComponent as CoreApi))
            .analyticsApi((provideAnalyticsComponent() as AnalyticsApi))
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .epguNetworkApi((provideEpguNetworkComponent() as EpguNetworkApi)).build()
    }

    private val coreComponent by lazy {
        appComponent.coreComponent()
    }

    private val prefsStoreComponent by lazy {
        providePrefsApiComponent().prefsStoreComponent()
    }

    val settingsComponent by lazy {
        providePrefsApiComponent().settingsComponent()
    }
    val documentApiComponent by lazy {
        DocumentApiComponent.create(this)
    }

    private val prefsApiComponent by lazy {
        Timber.d("PrefsComponent initialization")
        DaggerPrefsApiComponent.builder().prefsModule(PrefsModule((this as Application)))
            .build()
    }

    private val epguNetworkComponent by lazy {
        Timber.d("NetworkComponent initialization")
        DaggerEpguNetworkComponent.builder().analyticsApi((provideAnalyticsComponent() as AnalyticsApi))
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .networkModule(NetworkModule(this)).build()
    }

    val navigationComponent: NavigationComponent by lazy {
        Timber.d("NavigationComponent initialization")
        DaggerNavigationComponent.builder().coreApi((appComponent as CoreApi))
            .analyticsApi((provideAnalyticsComponent() as AnalyticsApi))
            .robotApi(provideRobotSocketComponent() as RobotApi)
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .epguNetworkApi(provideEpguNetworkComponent() as EpguNetworkApi).documentApi(documentApiComponent)
            .docsKeyManagerApi(provideDocsKeyManagerComponent() as DocsKeyManagerApi).build()
    }

    private val pushComponent: PushComponent by lazy {
        Timber.d("PushComponent initialization")
        DaggerPushComponent.builder().coreApi(appComponent as CoreApi).build()
    }

    private val robotSocketComponent: RobotSocketComponent by lazy {
        DaggerRobotSocketComponent.builder().coreApi((appComponent as CoreApi))
            .analyticsApi(provideAnalyticsComponent() as AnalyticsApi)
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .epguNetworkApi(provideEpguNetworkComponent() as EpguNetworkApi)
            .storageApi(provideStorageComponent() as StorageApi)
            .build()
    }

    val mainComponent: MainComponent by lazy {
        Timber.d("MainComponent initialization")
        DaggerMainComponent.builder().coreApi((appComponent as CoreApi))
            .analyticsApi(provideAnalyticsComponent() as AnalyticsApi)
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .epguNetworkApi(provideEpguNetworkComponent() as EpguNetworkApi)
            .navigationComponentApi(navigationComponent as NavigationComponentApi)
            .robotApi(provideRobotSocketComponent() as RobotApi).storageApi(provideStorageComponent() as StorageApi)
            .docsKeyManagerApi(provideDocsKeyManagerComponent() as DocsKeyManagerApi)
            .build()
    }

    override fun onCreate() {
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks)
        GuWebView.setDefaultConfiguration {
            userAgentProvider {
                this + " " + UserAgentUtils.buildUserAgent(providePrefsApiComponent().userAgentPrefs())
            }
            applySettings {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
        }
        super.onCreate()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun provideAnalyticsComponent(): AnalyticsComponent {
        return analyticsComponent
    }

    override fun provideStorageComponent(): StorageComponent {
        return storageComponent
    }

    override fun provideDocsKeyManagerComponent(): DocsKeyManagerComponent {
        return docsKeyManagerComponent
    }

    override fun provideCoreApi(): CoreApi {
        return appComponent as CoreApi
    }

    override fun provideCoreComponent(): CoreComponent {
        return coreComponent
    }

    /** The app already runs (an activity is attached): deeplinks and pushes skip the splash. */
    fun isEnabledByConfig(): Boolean = currentActivity != null

    private var currentActivity: AppCompatActivity? = null
    override fun attachActivity(activity: AppCompatActivity?) {
        currentActivity = activity
    }

    override fun attachedActivity(): AppCompatActivity? {
        return currentActivity
    }

    override fun providePrefsApiComponent(): PrefsApiComponent {
        return prefsApiComponent
    }

    override fun provideEpguNetworkComponent(): EpguNetworkComponent {
        return epguNetworkComponent
    }

    override fun providePushApi(): PushApi {
        return pushComponent as PushApi
    }

    override fun provideNavigationApi(): NavigationApi {
        return navigationComponent as NavigationApi
    }

    override fun provideRobotSocketComponent(): RobotSocketComponent {
        return robotSocketComponent
    }
}
