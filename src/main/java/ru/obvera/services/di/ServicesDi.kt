/*
 * Wires the services catalog with Dagger. ServicesDi depends on four outer API components, takes
 * the navigation coordinator as a bound instance through its factory, and injects the catalog
 * screens. ServicesModule builds both repositories from the supplied Retrofit and constructs a
 * view model on each request. Screens reach the component through get, which requires the
 * application object to implement ServicesComponentProvider and to supply the component before any
 * screen calls it.
 */
package ru.obvera.services.di

import android.content.Context
import android.content.res.Resources
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import retrofit2.Retrofit
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs
import ru.obvera.region_api.RegionRepository
import ru.obvera.region_api.data.RegionApiService
import ru.obvera.region_api.data.RegionRepositoryImpl
import ru.obvera.services.coordinator.ServicesCoordinator
import ru.obvera.services.presentation.view.CategoryListBottomSheetDialog
import ru.obvera.services.presentation.view.CategoryListFragment
import ru.obvera.services.presentation.view.PassportListFragment
import ru.obvera.services.presentation.view.CategoryListFragmentWidget
import ru.obvera.services.presentation.view.LicenseInfoBottomSheetDialog
import ru.obvera.services.presentation.view.LicenseScanErrorBottomSheetDialog
import ru.obvera.services.presentation.view.LicenseScanFragment
import ru.obvera.services.presentation.view.ObjectiveListFragment
import ru.obvera.services.presentation.view.WebPaymentFragment
import ru.obvera.services.presentation.viewModel.CategoryListBottomSheetDialogViewModel
import ru.obvera.services.presentation.viewModel.CategoryListViewModel
import ru.obvera.services.presentation.viewModel.PassportListViewModel
import ru.obvera.services.presentation.viewModel.CategoryListWidgetViewModel
import ru.obvera.services.presentation.viewModel.LicenseInfoBottomSheetDialogViewModel
import ru.obvera.services.presentation.viewModel.LicenseScanErrorViewModel
import ru.obvera.services.presentation.viewModel.LicenseScanViewModel
import ru.obvera.services.presentation.viewModel.ObjectiveListViewModel
import ru.obvera.services.presentation.viewModel.WebPaymentViewModel
import ru.obvera.services_api.data.ServicesApiService
import ru.obvera.services_api.data.ServicesRepository
import ru.obvera.services_api.data.ServicesRepositoryImpl

/**
 * Компонент каталога услуг; строит приложение ([ServicesComponentProvider]).
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class],
    modules = [ServicesModule::class]
)
interface ServicesDi {
    /**
     * Members injection: Dagger fills the injectable fields of the given screen from this
     * component. There is one overload per screen class, and the overload is chosen by static
     * type.
     */
    fun inject(fragment: CategoryListFragment)
    fun inject(widget: CategoryListFragmentWidget)
    fun inject(dialog: CategoryListBottomSheetDialog)
    fun inject(dialog: LicenseInfoBottomSheetDialog)
    fun inject(dialog: LicenseScanErrorBottomSheetDialog)
    fun inject(fragment: LicenseScanFragment)
    fun inject(fragment: ObjectiveListFragment)
    fun inject(fragment: WebPaymentFragment)
    fun inject(fragment: PassportListFragment)

    @Component.Factory
    interface Factory {
        // ServicesModule does not provide Retrofit, the preference objects, Session,
        // AnalyticsManager, Context or Resources, so they must come from the four API components.
        // Only the coordinator is bound directly.
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            @BindsInstance coordinator: ServicesCoordinator
        ): ServicesDi
    }

    companion object {
        /**
         * Casts applicationContext, so any Context can be passed in, but the application class
         * must implement ServicesComponentProvider or this throws ClassCastException.
         */
        fun get(context: Context): ServicesDi = (context.applicationContext as ServicesComponentProvider).servicesComponent()
    }
}

/** Приложение, строящее [ServicesDi]. */
interface ServicesComponentProvider {
    fun servicesComponent(): ServicesDi
}

@Module
internal class ServicesModule {

    /**
     * No scope annotation, so each request builds a new ServicesRepositoryImpl around a service
     * interface created from the supplied Retrofit.
     */
    @Provides
    fun servicesRepository(retrofit: Retrofit): ServicesRepository = ServicesRepositoryImpl(retrofit.create(ServicesApiService::class.java))

    /**
     * Uses the same supplied Retrofit as the services repository, so both share its base URL and
     * converters.
     */
    @Provides
    fun regionRepository(retrofit: Retrofit): RegionRepository = RegionRepositoryImpl(retrofit.create(RegionApiService::class.java))

    /**
     * Resources is injected as a Provider, so the view model obtains Resources when it calls get
     * rather than at construction.
     */
    @Provides
    fun categoryListViewModel(
        repository: ServicesRepository, regionPrefs: RegionPrefs, regionRepository: RegionRepository,
        coordinator: ServicesCoordinator, session: Session, resources: Provider<Resources>,
        analytics: AnalyticsManager, tutorialPrefs: TutorialPrefs
    ) = CategoryListViewModel(repository, regionPrefs, regionRepository, coordinator, session, resources, analytics, tutorialPrefs)

    @Provides
    fun categoryListWidgetViewModel(coordinator: ServicesCoordinator, repository: ServicesRepository, regionPrefs: RegionPrefs, analytics: AnalyticsManager) =
        CategoryListWidgetViewModel(coordinator, repository, regionPrefs, analytics)

    @Provides
    fun categoryListBottomSheetViewModel(coordinator: ServicesCoordinator, analytics: AnalyticsManager) =
        CategoryListBottomSheetDialogViewModel(coordinator, analytics)

    /**
     * The only view model here that is given AuthPrefs.
     */
    @Provides
    fun licenseInfoViewModel(coordinator: ServicesCoordinator, authPrefs: AuthPrefs) = LicenseInfoBottomSheetDialogViewModel(coordinator, authPrefs)

    @Provides
    fun licenseScanErrorViewModel(coordinator: ServicesCoordinator) = LicenseScanErrorViewModel(coordinator)

    @Provides
    fun licenseScanViewModel(coordinator: ServicesCoordinator, repository: ServicesRepository, analytics: AnalyticsManager) =
        LicenseScanViewModel(coordinator, repository, analytics)

    @Provides
    fun objectiveListViewModel(coordinator: ServicesCoordinator) = ObjectiveListViewModel(coordinator)

    /**
     * The only view model here that is built with a Context.
     */
    @Provides
    fun passportListViewModel(context: Context, repository: ServicesRepository, regionPrefs: RegionPrefs, analytics: AnalyticsManager, coordinator: ServicesCoordinator) =
        PassportListViewModel(context, repository, regionPrefs, analytics, coordinator)

    /**
     * Unscoped like every provider in this module, so each injection creates a new view model.
     */
    @Provides
    fun webPaymentViewModel(repository: ServicesRepository, coordinator: ServicesCoordinator) = WebPaymentViewModel(repository, coordinator)
}
