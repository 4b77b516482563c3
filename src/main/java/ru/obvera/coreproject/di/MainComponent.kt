/*
 * Defines the Dagger graph for the app's screens. MainComponent combines MainModule with two API
 * modules and takes its other bindings from component dependencies such as CoreApi, PrefsApi,
 * EpguNetworkApi and NavigationComponentApi. Its inject methods fill the @Inject members of
 * activities, fragments and the rate dialog, which obtain the component through ComponentProvider.
 * MainModule builds the view models and some repositories by hand, and reaches into
 * MainApplication for the disclaimer repository and the profile coordinator. Neither the component
 * nor any MainModule method carries a scope, so each request calls the provider method again.
 */
package ru.obvera.coreproject.di

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import retrofit2.Retrofit
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.attestation_api.di.AttestationApiModule
import ru.obvera.authorization.di.AuthorizationDependencies
import ru.obvera.authorization_api.data.AuthRepository
import ru.obvera.authorization_api.data.AuthRepositoryImpl_Factory
import ru.obvera.authorization_api.data.EpguAuthApiService
import ru.obvera.authorization_api.data.EsiaAuthApiService
import ru.obvera.banner_api.data.BannerApiService
import ru.obvera.banner_api.usecase.CloseRestrictionBannerUseCase
import ru.obvera.banner_api.usecase.RestrictionUseCase
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.di.CoreApi
import ru.obvera.coreproject.DeeplinkActivity
import ru.obvera.coreproject.MainActivity
import ru.obvera.coreproject.MainApplication
import ru.obvera.coreproject.SideAuthActivity
import ru.obvera.coreproject.SplashScreenActivity
import ru.obvera.coreproject.navigation.main.MainCoordinator
import ru.obvera.coreproject.presentation.dialog.RateAppDialog
import ru.obvera.coreproject.presentation.view.MainFragment
import ru.obvera.coreproject.presentation.view.RootPageContainerFragment
import ru.obvera.coreproject.presentation.view.WebFormWithAuthFragment
import ru.obvera.coreproject.presentation.view.error.CommonErrorFragment
import ru.obvera.coreproject.presentation.viewModel.MainViewModel
import ru.obvera.coreproject.presentation.viewModel.RateAppDialogViewModel
import ru.obvera.coreproject.presentation.viewModel.RootPageContainerViewModel
import ru.obvera.coreproject.presentation.viewModel.WebFormWithAuthViewModel
import ru.obvera.coreproject.presentation.viewModel.error.CommonErrorViewModel
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.document.di.DocsKeyManagerApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.core.CorePreferences
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.app.AppPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.payment.PaymentPrefs
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.profile.presentation.usecase.PersonalUseCase
import ru.obvera.profile_api.di.ProfileApiModule
import ru.obvera.region_api.RegionRepository
import ru.obvera.region_api.data.RegionApiService
import ru.obvera.region_api.data.RegionRepositoryImpl
import ru.obvera.robot.di.RobotApi
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.storage.di.StorageApi

/**
 * Компонент экранов приложения (активити, главный экран, веб-форма, диалоги).
 */
@Component(
    modules = [MainModule::class, AttestationApiModule::class, ProfileApiModule::class],
    dependencies = [
        CoreApi::class, AnalyticsApi::class, PrefsApi::class, EpguNetworkApi::class, NavigationComponentApi::class,
        RobotApi::class, StorageApi::class, DocsKeyManagerApi::class
    ]
)
/**
 * By extending AuthorizationDependencies, this component also serves the provision methods
 * declared there and can be passed wherever those dependencies are expected.
 */
interface MainComponent : AuthorizationDependencies {
    fun inject(activity: SplashScreenActivity)
    fun inject(activity: MainActivity)
    fun inject(activity: DeeplinkActivity)
    fun inject(activity: SideAuthActivity)
    fun inject(fragment: MainFragment)
    fun inject(fragment: RootPageContainerFragment)
    fun inject(fragment: WebFormWithAuthFragment)
    fun inject(fragment: CommonErrorFragment)
    fun inject(dialog: RateAppDialog)

    fun getAppPrefs(): AppPrefs
}

/**
 * View model экранов приложения: их конструкторы не помечены @Inject.
 */
@Module
class MainModule {

    /**
     * Resolves the current activity through the application context, which must implement
     * ActivityHolder. requireNotNull throws IllegalArgumentException when no activity is attached,
     * so anything that takes AppCompatActivity directly can be built only while one is.
     */
    @Provides
    fun activity(context: Context): AppCompatActivity =
        requireNotNull((context.applicationContext as ActivityHolder).attachedActivity())

    @Provides
    fun cookiesForWebForm(session: Session) = CookiesForWebForm(session)

    /**
     * The method is unscoped, so each call creates a new Retrofit service proxy.
     */
    @Provides
    fun bannerApiService(retrofit: Retrofit): BannerApiService = retrofit.create(BannerApiService::class.java)

    /**
     * Builds the repository through the factory's newInstance, passing separate EsiaAuthApiService
     * and EpguAuthApiService proxies created from the same Retrofit.
     */
    @Provides
    fun authRepository(
        retrofit: Retrofit, authPrefs: AuthPrefs, networkPrefs: NetworkPrefs, session: Session, analyticsManager: AnalyticsManager
    ): AuthRepository = AuthRepositoryImpl_Factory.newInstance(
        retrofit.create(EsiaAuthApiService::class.java), retrofit.create(EpguAuthApiService::class.java),
        authPrefs, networkPrefs, session, analyticsManager
    )

    @Provides
    fun regionRepository(retrofit: Retrofit): RegionRepository = RegionRepositoryImpl(retrofit.create(RegionApiService::class.java))

    /**
     * Delegates to the disclaimerApiComponent held by MainApplication, so the repository comes
     * from that component's graph. The cast fails with ClassCastException if the application is
     * another class.
     */
    @Provides
    fun disclaimerRepository(context: Context): DisclaimerRepository =
        (context.applicationContext as MainApplication).disclaimerApiComponent.disclaimerRepository()

    /**
     * The three use cases arrive as Provider, so none is constructed until MainViewModel calls
     * get(). Because their bindings are unscoped here, each get() goes back to the graph.
     */
    @Provides
    fun mainViewModel(
        mainCoordinator: MainCoordinator,
        servicesCoordinator: ServicesCoordinator,
        regionPrefs: RegionPrefs,
        analyticsManager: AnalyticsManager,
        profilePrefs: ProfilePrefs,
        networkPrefs: NetworkPrefs,
        closeRestrictionBannerUseCase: Provider<CloseRestrictionBannerUseCase>,
        restrictionUseCase: Provider<RestrictionUseCase>,
        personalUseCase: Provider<PersonalUseCase>
    ) = MainViewModel(
        mainCoordinator, servicesCoordinator, regionPrefs, analyticsManager, profilePrefs, networkPrefs,
        closeRestrictionBannerUseCase, restrictionUseCase, personalUseCase
    )

    @Provides
    fun rootPageContainerViewModel(profilePrefs: ProfilePrefs, paymentPrefs: PaymentPrefs) =
        RootPageContainerViewModel(profilePrefs, paymentPrefs)

    /** Маршруты профиля (шапка корневого экрана) — из навигации приложения. */
    @Provides
    fun profileCoordinator(context: Context): ProfileCoordinator =
        (context.applicationContext as MainApplication).navigationComponent.profileCoordinator()

    /**
     * Taking Provider<AppCompatActivity> defers the activity() lookup until the view model calls
     * get(). Creating the view model therefore does not itself require an attached activity.
     */
    @Provides
    fun rateAppDialogViewModel(
        activity: Provider<AppCompatActivity>,
        corePrefs: CorePreferences,
        mainCoordinator: MainCoordinator
    ) = RateAppDialogViewModel(activity, corePrefs, mainCoordinator)

    /**
     * Cookies and resources also come as Provider, so CookiesForWebForm, which wraps the Session,
     * is built only when the view model asks for it.
     */
    @Provides
    fun webFormWithAuthViewModel(
        context: Context,
        networkPrefs: NetworkPrefs,
        servicesCoordinator: ServicesCoordinator,
        mainCoordinator: MainCoordinator,
        cookiesForWebForm: Provider<CookiesForWebForm>,
        resources: Provider<Resources>,
        analyticsManager: AnalyticsManager,
        authPrefs: AuthPrefs,
        connectionMonitor: ConnectionMonitor
    ) = WebFormWithAuthViewModel(
        context, networkPrefs, servicesCoordinator, mainCoordinator, cookiesForWebForm, resources,
        analyticsManager, authPrefs, connectionMonitor
    )

    /**
     * Has no inputs, and each request returns a new instance.
     */
    @Provides
    fun commonErrorViewModel() = CommonErrorViewModel()
}
