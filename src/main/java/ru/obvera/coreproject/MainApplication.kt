/*
 * Builds the app's dependency graph and hands it out. Most Dagger components are created on first
 * request and reused after that; the departments and profile components are built anew on each
 * call. The class implements each feature's provider interface, so screens and modules fetch their
 * component from the application object. Creation is chained through lazy properties, so asking
 * for one component first builds whatever it depends on: the app component needs analytics, and
 * analytics needs prefs. onCreate sets up lifecycle callbacks, WebView defaults and maps, then
 * loads document keys. It also records the attached activity and keeps an address component that
 * can be released and rebuilt.
 */
package ru.obvera.coreproject

import android.app.Application
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication
import com.yandex.mapkit.MapKitFactory
import ru.rostel.R

import timber.log.Timber
import ru.obvera.accountwizard.di.AccountWizardComponent
import ru.obvera.accountwizard.di.AccountWizardComponentProvider
import ru.obvera.accountwizard.di.DaggerAccountWizardComponent
import ru.obvera.address.di.AddressComponent
import ru.obvera.address.di.AddressComponentProvider
import ru.obvera.address.di.DaggerAddressComponent
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.analytics.di.AnalyticsComponent
import ru.obvera.analytics.di.AnalyticsComponentProvider
import ru.obvera.analytics.di.DaggerAnalyticsComponent
import ru.obvera.authorization.di.AuthorizationDependencies
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.CoreApiProvider
import ru.obvera.core.di.CoreComponent
import ru.obvera.core.di.CoreComponentProvider
import ru.obvera.core.di.NavigationApi
import ru.obvera.core.di.NavigationApiProvider
import ru.obvera.core.di.PushApi
import ru.obvera.core.di.PushApiProvider
import ru.obvera.core.service.ServiceRunner
import ru.obvera.core.utils.download.FileDownload
import ru.obvera.coreproject.di.AppComponent
import ru.obvera.coreproject.di.DaggerAppComponent
import ru.obvera.coreproject.di.DaggerMainComponent
import ru.obvera.coreproject.di.DaggerNavigationComponent
import ru.obvera.coreproject.di.DaggerPushComponent
import ru.obvera.coreproject.di.MainComponent
import ru.obvera.coreproject.di.NavigationComponent
import ru.obvera.coreproject.di.NavigationComponentApi
import ru.obvera.coreproject.di.PushComponent
import ru.obvera.coreproject.hce.HostCardEmulatorService
import ru.obvera.departments.di.DaggerDepartmentsComponent
import ru.obvera.departments.di.DepartmentsComponent
import ru.obvera.departments.di.DepartmentsComponentProvider
import ru.obvera.disclaimer.di.DaggerDisclaimerComponent
import ru.obvera.disclaimer.di.DisclaimerComponent
import ru.obvera.disclaimer_api.di.DaggerDisclaimerApiComponent
import ru.obvera.document.di.DaggerDocsKeyManagerComponent
import ru.obvera.document.di.DaggerDocumentComponent
import ru.obvera.document.di.DocsKeyManagerApi
import ru.obvera.document.di.DocsKeyManagerComponent
import ru.obvera.document.di.DocsKeyManagerComponentProvider
import ru.obvera.document.di.DocumentComponent
import ru.obvera.document.di.DocumentComponentProvider
import ru.obvera.document_api.di.DocumentApiComponent
import ru.obvera.epgunetwork.di.DaggerEpguNetworkComponent
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.di.EpguNetworkComponent
import ru.obvera.epgunetwork.di.EpguNetworkComponentProvider
import ru.obvera.epgunetwork.di.NetworkModule
import ru.obvera.epgunetwork.utils.UserAgentUtils
import ru.obvera.faq.di.DaggerFaqComponent
import ru.obvera.faq.di.FaqComponent
import ru.obvera.faq.di.FaqComponentProvider
import ru.obvera.faq_api.data.FaqApiService
import ru.obvera.faq_api.data.FaqRepositoryImpl
import ru.obvera.faq_api.storage.FaqDataStore
import ru.obvera.feed.di.DaggerFeedComponent
import ru.obvera.feed.di.FeedComponent
import ru.obvera.feed.di.FeedComponentProvider
import ru.obvera.feed_api.di.DaggerFeedApiComponent
import ru.obvera.payment.di2.DaggerPaymentComponent
import ru.obvera.payment.di2.PaymentComponent
import ru.obvera.payment.di2.PaymentComponentProvider
import ru.obvera.payment_api.di.DaggerPaymentApiComponent
import ru.obvera.pension.di.DaggerPensionComponent
import ru.obvera.pension.di.PensionComponent
import ru.obvera.pension.di.PensionComponentProvider
import ru.obvera.prefs.di.DaggerPrefsApiComponent
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.di.PrefsApiComponent
import ru.obvera.prefs.di.PrefsApiComponentProvider
import ru.obvera.prefs.di.PrefsModule
import ru.obvera.profile.di.DaggerProfileComponent
import ru.obvera.profile.di.ProfileComponent
import ru.obvera.profile.di.ProfileComponentProvider
import ru.obvera.profile_api.di.DaggerProfileApiComponent
import ru.obvera.pso.di.DaggerPsoComponent
import ru.obvera.pso.di.PsoComponent
import ru.obvera.pso.di.PsoComponentProvider
import ru.obvera.region.di.DaggerRegionComponent
import ru.obvera.region.di.RegionComponent
import ru.obvera.region.di.RegionComponentProvider
import ru.obvera.robot.di.DaggerRobotComponent
import ru.obvera.robot.di.DaggerRobotSocketComponent
import ru.obvera.robot.di.RobotApi
import ru.obvera.robot.di.RobotComponent
import ru.obvera.robot.di.RobotComponentProvider
import ru.obvera.robot.di.RobotSocketComponent
import ru.obvera.robot.di.RobotSocketComponentProvider
import ru.obvera.services.di.DaggerServicesDi
import ru.obvera.services.di.ServicesComponentProvider
import ru.obvera.services.di.ServicesDi
import ru.obvera.sharing.di.DaggerShareComponent
import ru.obvera.sharing.di.ShareComponent
import ru.obvera.sharing.di.ShareComponentProvider
import ru.obvera.sideauthorization.di.DaggerSideAuthComponent
import ru.obvera.sideauthorization.di.SideAuthComponent
import ru.obvera.sideauthorization_api.di.DaggerSideAuthApiComponent
import ru.obvera.storage.di.DaggerStorageComponent
import ru.obvera.storage.di.StorageApi
import ru.obvera.storage.di.StorageComponent
import ru.obvera.storage.di.StorageComponentProvider
import ru.obvera.storage.di.StorageModule
import ru.obvera.stories.di.DaggerStoriesComponent
import ru.obvera.stories.di.StoriesComponent
import ru.obvera.stories.di.StoriesComponentProvider
import ru.obvera.twofactorauth.di.DaggerTwoFactorAuthComponent
import ru.obvera.twofactorauth.di.TwoFactorAuthComponent
import ru.obvera.uicomponents.view.GuWebView

/**
 * Callers cast the application to whichever provider interface they need. Each override either
 * returns a lazy field or builds a component on the spot, so which ones are shared and which are
 * fresh per call depends on the override.
 */
class MainApplication : MultiDexApplication(),
    AnalyticsComponentProvider, CoreApiProvider, CoreComponentProvider, ActivityHolder, NavigationApiProvider,
    PushApiProvider, DocsKeyManagerComponentProvider, EpguNetworkComponentProvider, PrefsApiComponentProvider,
    RobotSocketComponentProvider, StorageComponentProvider, AuthorizationDependencies.Provider, DisclaimerComponent.Provider,
    TwoFactorAuthComponent.Provider, FeedComponentProvider, PaymentComponentProvider, AccountWizardComponentProvider,
    ServicesComponentProvider, DocumentComponentProvider, FaqComponentProvider, RegionComponentProvider, RobotComponentProvider,
    PsoComponentProvider, DepartmentsComponentProvider, ShareComponentProvider, StoriesComponentProvider, PensionComponentProvider,
    SideAuthComponent.Provider, ProfileComponentProvider, AddressComponentProvider {

    /**
     * Built on first access from any caller. Kotlin's default lazy is synchronized, so concurrent
     * first reads still create one instance. It takes the analytics component, which in turn takes
     * prefs, so the first read of appComponent builds those two as well.
     */
    val appComponent: AppComponent by lazy {
        Timber.d("AppComponent initialization")
        DaggerAppComponent.factory().create(this, (analyticsComponent as AnalyticsApi))
    }

    /**
     * Depends only on prefs, which is why it can be built before the app component. If an
     * initializer reached back into a lazy that is still being built, that initializer would run
     * again and recurse until the stack overflows.
     */
    private val analyticsComponent: AnalyticsComponent by lazy {
        DaggerAnalyticsComponent.builder().prefsApi((providePrefsApiComponent() as PrefsApi)).build()
    }

    /**
     * Needs only the application context, so it sits outside the chain of other components.
     */
    private val storageComponent: StorageComponent by lazy {
        DaggerStorageComponent.builder().storageModule(StorageModule(applicationContext)).build()
    }

    /**
     * Pulls in the app, analytics, prefs and network components. onCreate asks for this component,
     * so all of them exist once startup finishes.
     */
    private val docsKeyManagerComponent: DocsKeyManagerComponent by lazy {
        DaggerDocsKeyManagerComponent.builder().coreApi((appComponent as CoreApi))
            .analyticsApi((provideAnalyticsComponent() as AnalyticsApi))
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .epguNetworkApi((provideEpguNetworkComponent() as EpguNetworkApi)).build()
    }

    /**
     * Taken from appComponent rather than built by its own factory.
     */
    private val coreComponent by lazy {
        appComponent.coreComponent()
    }

    private val prefsStoreComponent by lazy {
        providePrefsApiComponent().prefsStoreComponent()
    }

    val settingsComponent by lazy {
        providePrefsApiComponent().settingsComponent()
    }
    /**
     * Built by its own create call, not a generated builder. The same instance goes to both the
     * navigation component and the document component.
     */
    val documentApiComponent by lazy {
        DocumentApiComponent.create(this)
    }

    /**
     * Root of the chain: it takes only the application. Analytics, network and most feature
     * components reach it through providePrefsApiComponent, which returns this one instance.
     */
    private val prefsApiComponent by lazy {
        Timber.d("PrefsComponent initialization")
        DaggerPrefsApiComponent.builder().prefsModule(PrefsModule((this as Application)))
            .build()
    }

    /**
     * Takes analytics and prefs, so its first use also builds those if they do not exist yet.
     */
    private val epguNetworkComponent by lazy {
        Timber.d("NetworkComponent initialization")
        DaggerEpguNetworkComponent.builder().analyticsApi((provideAnalyticsComponent() as AnalyticsApi))
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .networkModule(NetworkModule(this)).build()
    }

    /**
     * Widest graph in the class: building it creates the app, analytics, robot socket, prefs,
     * network, document API and docs key components. Almost every feature component below takes a
     * coordinator from here, so the first feature request builds all of this.
     */
    val navigationComponent: NavigationComponent by lazy {
        Timber.d("NavigationComponent initialization")
        DaggerNavigationComponent.builder().coreApi((appComponent as CoreApi))
            .analyticsApi((provideAnalyticsComponent() as AnalyticsApi))
            .robotApi(provideRobotSocketComponent() as RobotApi)
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .epguNetworkApi(provideEpguNetworkComponent() as EpguNetworkApi).documentApi(documentApiComponent)
            .docsKeyManagerApi(provideDocsKeyManagerComponent() as DocsKeyManagerApi).build()
    }

    /**
     * Needs only the app component. providePushApi exposes it through a cast to PushApi, and
     * profile components take its push registry.
     */
    private val pushComponent: PushComponent by lazy {
        Timber.d("PushComponent initialization")
        DaggerPushComponent.builder().coreApi(appComponent as CoreApi).build()
    }

    /**
     * One instance, reached through provideRobotSocketComponent, is passed to the navigation, main
     * and robot components, so they all receive the same RobotApi object.
     */
    private val robotSocketComponent: RobotSocketComponent by lazy {
        DaggerRobotSocketComponent.builder().coreApi((appComponent as CoreApi))
            .analyticsApi(provideAnalyticsComponent() as AnalyticsApi)
            .prefsApi(providePrefsApiComponent() as PrefsApi)
            .epguNetworkApi(provideEpguNetworkComponent() as EpguNetworkApi)
            .storageApi(provideStorageComponent() as StorageApi)
            .build()
    }

    /**
     * Takes navigationComponent cast to NavigationComponentApi, so navigation is always built
     * first. It also serves as AuthorizationDependencies and supplies authRepository to each
     * profile component.
     */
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

    /**
     * API-level components built from the network component; the profile one also takes prefs.
     * Each is shared by every feature component below that receives it.
     */
    val disclaimerApiComponent by lazy { DaggerDisclaimerApiComponent.builder().epguNetworkApi(networkApi).build() }
    private val profileApiComponent by lazy { DaggerProfileApiComponent.builder().epguNetworkApi(networkApi).prefsApi(prefsApi).build() }
    private val paymentApiComponent by lazy { DaggerPaymentApiComponent.builder().epguNetworkApi(networkApi).build() }
    private val feedApiComponent by lazy { DaggerFeedApiComponent.builder().epguNetworkApi(networkApi).build() }
    private val sideAuthApiComponent by lazy { DaggerSideAuthApiComponent.builder().epguNetworkApi(networkApi).build() }
    /**
     * Getters, not stored values: each read calls the provider method, which returns the same
     * lazily built component, so repeated reads yield one instance.
     */
    private val prefsApi get() = providePrefsApiComponent() as PrefsApi
    private val networkApi get() = provideEpguNetworkComponent() as EpguNetworkApi
    private val analyticsApi get() = provideAnalyticsComponent() as AnalyticsApi

    private val disclaimerComponent by lazy {
        // Takes the disclaimer coordinator, so the first disclaimer request also builds the
        // navigation graph.
        DaggerDisclaimerComponent.factory().create(navigationComponent.disclaimerCoordinator(), appComponent, prefsApi, disclaimerApiComponent)
    }
    /**
     * Shares sideAuthApiComponent with the side authorization component, and shares the auth and
     * confirmation coordinators with it as well.
     */
    private val twoFactorAuthComponent by lazy {
        DaggerTwoFactorAuthComponent.factory().create(
            navigationComponent.authCoordinator(), navigationComponent.confirmationCoordinator(), appComponent, prefsApi,
            sideAuthApiComponent
        )
    }
    /**
     * Also takes the payment coordinator and the payment and profile API components, so opening
     * the feed builds those even before any payment screen is shown.
     */
    private val feedComponent by lazy {
        DaggerFeedComponent.factory().create(
            appComponent, prefsApi, networkApi, analyticsApi, feedApiComponent, paymentApiComponent, profileApiComponent,
            navigationComponent.feedCoordinator(), navigationComponent.paymentCoordinator()
        )
    }
    /**
     * Uses the same payment and profile API components that the feed receives.
     */
    private val paymentComponent by lazy {
        DaggerPaymentComponent.factory()
            .create(appComponent, prefsApi, networkApi, analyticsApi, paymentApiComponent, profileApiComponent, navigationComponent.paymentCoordinator())
    }
    private val accountWizardComponent by lazy {
        DaggerAccountWizardComponent.factory().create(
            appComponent, prefsApi, networkApi, analyticsApi, profileApiComponent, navigationComponent.accountWizardCoordinator()
        )
    }
    private val servicesComponent by lazy {
        DaggerServicesDi.factory().create(appComponent, prefsApi, networkApi, analyticsApi, navigationComponent.servicesCoordinator())
    }
    /**
     * The only component here given a ServiceRunner, bound to HostCardEmulatorService. It also
     * receives the docs key manager component that onCreate built, plus the sharing and profile
     * coordinators.
     */
    private val documentComponent by lazy {
        DaggerDocumentComponent.factory().create(
            appComponent, prefsApi, networkApi, analyticsApi, documentApiComponent, docsKeyManagerComponent,
            navigationComponent.documentCoordinator(), navigationComponent.sharingCoordinator(), navigationComponent.profileCoordinator(),
            ServiceRunner(this, HostCardEmulatorService::class.java)
        )
    }
    private val faqComponent by lazy {
        DaggerFaqComponent.factory().create(appComponent, prefsApi, networkApi, analyticsApi, navigationComponent.faqCoordinator())
    }
    /**
     * Receives navigationComponent itself as well as its region coordinator.
     */
    private val regionComponent by lazy {
        DaggerRegionComponent.factory()
            .create(appComponent, navigationComponent, prefsApi, networkApi, analyticsApi, navigationComponent.regionCoordinator())
    }
    /**
     * Takes the same robot socket component as navigation and main, not a new one.
     */
    private val robotComponent by lazy {
        DaggerRobotComponent.factory().create(
            appComponent, prefsApi, analyticsApi, provideRobotSocketComponent() as RobotApi, navigationComponent.robotCoordinator()
        )
    }
    /**
     * Needs only the app component, prefs and its coordinator, so it builds no network component
     * of its own.
     */
    private val psoComponent by lazy { DaggerPsoComponent.factory().create(appComponent, prefsApi, navigationComponent.psoCoordinator()) }
    private val shareComponent by lazy {
        DaggerShareComponent.factory().create(appComponent, analyticsApi, navigationComponent.sharingCoordinator())
    }
    private val storiesComponent by lazy {
        DaggerStoriesComponent.factory().create(appComponent, networkApi, navigationComponent.storiesCoordinator())
    }
    private val pensionComponent by lazy {
        DaggerPensionComponent.factory().create(appComponent, prefsApi, networkApi, navigationComponent.pensionCoordinator())
    }
    private val sideAuthComponent by lazy {
        DaggerSideAuthComponent.factory().create(
            navigationComponent.authCoordinator(), navigationComponent.confirmationCoordinator(),
            navigationComponent.profileCoordinator(), appComponent, sideAuthApiComponent
        )
    }
    /**
     * One FaqDataStore for the process, handed to every profile component created later, so they
     * all share it.
     */
    private val faqDataStore by lazy { FaqDataStore() }
    /**
     * A plain nullable field instead of a lazy, so releaseAddressComponent can drop it. Null means
     * the next provideAddressComponent call builds a new component.
     */
    private var addressComponent: AddressComponent? = null

    override fun onCreate() {
        // Registered before anything else in onCreate.
        registerActivityLifecycleCallbacks(AppLifecycleCallbacks)
        // App-wide WebView defaults: the base user agent gets a space and a suffix built from the
        // stored user agent prefs, and JavaScript and DOM storage are turned on.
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
        // Gives FileDownload the application context, which lives as long as the process.
        FileDownload.context = this
        // Карты (ведомства на карте) — ключом из настроек, до первого экрана с картой.
        MapKitFactory.setApiKey(getString(R.string.map_api_key))
        // Runs after setApiKey; the key has to be set before initialize.
        MapKitFactory.initialize(this)
        // Forces the docs key manager component to be built during startup, and with it the app,
        // analytics, prefs and network components, then loads the keys.
        provideDocsKeyManagerComponent().docsKeyManager().loadKeys()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so the base context exists when MultiDex installs its
        // secondary dex files.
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
        // The cast succeeds only if the generated AppComponent implements CoreApi; otherwise it
        // throws ClassCastException on the first call.
        return appComponent as CoreApi
    }

    override fun provideCoreComponent(): CoreComponent {
        return coreComponent
    }

    /** The app already runs (an activity is attached): deeplinks and pushes skip the splash. */
    fun isEnabledByConfig(): Boolean = currentActivity != null

    /**
     * The activity most recently passed to attachActivity, or null. isEnabledByConfig and
     * createProfileComponent read it.
     */
    private var currentActivity: AppCompatActivity? = null
    /**
     * Accepts null, which clears the reference.
     */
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
        // Returns the component through a cast, so callers see only the PushApi surface.
        return pushComponent as PushApi
    }

    override fun provideNavigationApi(): NavigationApi {
        // Reading navigationComponent here builds the whole navigation graph if it does not exist
        // yet.
        return navigationComponent as NavigationApi
    }

    override fun provideRobotSocketComponent(): RobotSocketComponent {
        return robotSocketComponent
    }

    /**
     * Returns mainComponent, which implements AuthorizationDependencies; the first call builds the
     * main and navigation graphs.
     */
    override fun provideAuthorizationDependencies(): AuthorizationDependencies = mainComponent

    override fun provideDisclaimerComponent(): DisclaimerComponent = disclaimerComponent

    override fun provideTwoFactorAuthComponent(): TwoFactorAuthComponent = twoFactorAuthComponent

    override fun provideFeedComponent(): FeedComponent = feedComponent

    override fun providePaymentComponent(): PaymentComponent = paymentComponent

    override fun provideAccountWizardComponent(): AccountWizardComponent = accountWizardComponent

    override fun servicesComponent(): ServicesDi = servicesComponent

    override fun provideDocumentComponent(): DocumentComponent = documentComponent

    override fun provideFaqComponent(): FaqComponent = faqComponent

    override fun provideRegionComponent(): RegionComponent = regionComponent

    override fun provideRobotComponent(): RobotComponent = robotComponent

    override fun providePsoComponent(): PsoComponent = psoComponent

    /** Карта ведомств строит свой компонент на время, пока она открыта. */
    override fun createDepartmentsComponent(): DepartmentsComponent = DaggerDepartmentsComponent.factory()
        .create(appComponent, prefsApi, networkApi, analyticsApi, navigationComponent.departmentsCoordinator())

    override fun provideShareComponent(): ShareComponent = shareComponent

    override fun provideStoriesComponent(): StoriesComponent = storiesComponent

    override fun providePensionComponent(): PensionComponent = pensionComponent

    override fun provideSideAuthComponent(): SideAuthComponent = sideAuthComponent

    /** Экран профиля строит свой компонент в открытой активити. */
    override fun createProfileComponent(context: Context): ProfileComponent {
        // Reads the shared Retrofit instance to build the address and FAQ repositories, which are
        // created afresh for each profile component.
        val retrofit = networkApi.retrofit()
        // A new component on each call. requireNotNull throws IllegalArgumentException when no
        // activity is attached. The push registry and auth repository come from the push and main
        // components, building them if needed.
        return DaggerProfileComponent.factory().create(
            appComponent, prefsApi, networkApi, analyticsApi, profileApiComponent, navigationComponent.profileCoordinator(),
            requireNotNull(currentActivity), AddressRepositoryImpl(retrofit.create(AddressApiService::class.java)),
            FaqRepositoryImpl(retrofit.create(FaqApiService::class.java), networkApi.deviceInfo()), faqDataStore, providePushApi().pushRegistry(),
            feedApiComponent.feedRepository(), mainComponent.authRepository()
        )
    }

    /** Экраны адресов делят один компонент, пока ввод адреса не закрыт. */
    override fun provideAddressComponent(): AddressComponent = addressComponent ?: DaggerAddressComponent.factory()
        .create(appComponent, prefsApi, networkApi, analyticsApi, profileApiComponent, navigationComponent.addressCoordinator())
        .also { addressComponent = it }

    /**
     * Only drops the reference: a component already handed out keeps working, and the next
     * provideAddressComponent call creates a fresh one.
     */
    override fun releaseAddressComponent() {
        addressComponent = null
    }
}
