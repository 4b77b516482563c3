/*
 * Dagger wiring for the departments map. The component takes the core, prefs, network and
 * analytics APIs as dependencies and the coordinator as a bound instance, and it injects the map
 * fragment and its three widgets. DepartmentsModule builds the chain Retrofit →
 * DepartmentsRepository → DepartmentsInteractor and puts the view models on top of it. Because the
 * component is @Singleton, the sheet contract and the map layer controller exist once per
 * component and are shared by every view model that takes them; every other provision is built
 * anew on each request. DepartmentsComponentFactory caches a single component built by the
 * application, so that shared state lasts until clear is called.
 */
package ru.obvera.departments.di

import android.content.Context
import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.connectionstate.ConnectionMonitor
import ru.obvera.core.di.ActivityHolder
import ru.obvera.core.di.CoreApi
import ru.obvera.core.map.MapInitializer
import ru.obvera.departments.coordinator.DepartmentsCoordinator
import ru.obvera.departments.domain.map.DepartmentsSheetContract
import ru.obvera.departments.domain.map.DepartmentsSheetContractImpl
import ru.obvera.departments.domain.map.MapLayerController
import ru.obvera.departments.domain.map.MapLayerControllerImpl
import ru.obvera.departments.presentation.view.DepartmentDetailsWidget
import ru.obvera.departments.presentation.view.DepartmentsListWidget
import ru.obvera.departments.presentation.view.MapFragment
import ru.obvera.departments.presentation.view.filter.DepartmentsLayerFilterWidget
import ru.obvera.departments.presentation.viewModel.DepartmentsDetailsViewModel
import ru.obvera.departments.presentation.viewModel.DepartmentsListViewModel
import ru.obvera.departments.presentation.viewModel.MapViewModel
import ru.obvera.departments.presentation.viewModel.filter.DepartmentsLayerFilterViewModel
import ru.obvera.departments_api.data.DepartmentsApiService
import ru.obvera.departments_api.data.DepartmentsRepository
import ru.obvera.departments_api.domain.DepartmentsInteractor
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.departments.DepartmentsPrefs
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.prefs.tutorial.TutorialPrefs

/**
 * Компонент карты подразделений: один на открытую карту (слои, точки и шторка общие для карты и
 * её виджетов); карта сбрасывает его при уничтожении.
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class],
    modules = [DepartmentsModule::class]
)
interface DepartmentsComponent {
    fun inject(fragment: MapFragment)
    fun inject(widget: DepartmentsListWidget)
    fun inject(widget: DepartmentDetailsWidget)
    fun inject(widget: DepartmentsLayerFilterWidget)

    @Component.Factory
    interface Factory {
        // The four dependency APIs must expose every type the module takes but does not provide
        // itself, such as Retrofit, Context, Resources, the prefs and AnalyticsManager.
        // coordinator is bound as given and reaches MapViewModel.
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            @BindsInstance coordinator: DepartmentsCoordinator
        ): DepartmentsComponent
    }

    /** Держит компонент открытой карты; новый строит приложение ([DepartmentsComponentProvider]). */
    object DepartmentsComponentFactory {
        /**
         * It is held in a process-wide object, so the component and its scoped instances outlive
         * any single fragment until clear drops the reference.
         */
        private var component: DepartmentsComponent? = null

        /**
         * The component is built lazily. The first get casts applicationContext to
         * DepartmentsComponentProvider, which throws ClassCastException if the application does
         * not implement it, and caches the result. Later calls return the cached component and
         * ignore context.
         */
        fun get(context: Context): DepartmentsComponent = component
            ?: (context.applicationContext as DepartmentsComponentProvider).createDepartmentsComponent().also { component = it }

        /**
         * context is not used here. After this call, the next get asks the application for a new
         * component, which brings a new sheet contract and a new layer controller.
         */
        fun clear(context: Context) {
            component = null
        }
    }
}

/** Приложение, строящее [DepartmentsComponent]. */
interface DepartmentsComponentProvider {
    fun createDepartmentsComponent(): DepartmentsComponent
}

@Module
class DepartmentsModule {

    /**
     * This provision is unscoped, so each consumer gets its own repository wrapped around a new
     * Retrofit service proxy.
     */
    @Provides
    fun departmentsRepository(retrofit: Retrofit) = DepartmentsRepository(retrofit.create(DepartmentsApiService::class.java))

    @Provides
    fun departmentsInteractor(repository: DepartmentsRepository) = DepartmentsInteractor(repository)


    /**
     * Reads the activity from the application through ActivityHolder each time it is requested. It
     * may be null, so consumers must handle the case where no activity is attached; MapViewModel
     * takes it through a Provider and can ask again later.
     */
    @Provides
    fun activity(context: Context): AppCompatActivity? = (context.applicationContext as ActivityHolder).attachedActivity()

    @Provides
    @Singleton
    fun sheetContract(): DepartmentsSheetContract = DepartmentsSheetContractImpl()

    /**
     * One controller exists per component, shared by the map, list and filter view models.
     * Resources come through a Provider, so they are read at the time of use.
     */
    @Provides
    @Singleton
    fun mapLayerController(
        repository: DepartmentsRepository,
        interactor: DepartmentsInteractor,
        resources: Provider<Resources>,
        connectionMonitor: ConnectionMonitor
    ): MapLayerController = MapLayerControllerImpl(repository, interactor, resources, connectionMonitor)

    @Provides
    fun mapInitializer(context: Context) = MapInitializer(context)

    /**
     * Not scoped: each request builds a new view model. Any state shared between view models goes
     * through the scoped sheet contract and layer controller.
     */
    @Provides
    fun mapViewModel(
        sheetContract: DepartmentsSheetContract,
        repository: DepartmentsRepository,
        mapInitializer: MapInitializer,
        mapLayerController: MapLayerController,
        coordinator: DepartmentsCoordinator,
        analytics: AnalyticsManager,
        tutorialPrefs: TutorialPrefs,
        activity: Provider<AppCompatActivity?>,
        regionPrefs: RegionPrefs,
        profilePrefs: ProfilePrefs
    ) = MapViewModel(sheetContract, repository, mapInitializer, mapLayerController, coordinator, analytics, tutorialPrefs, activity, regionPrefs, profilePrefs)

    @Provides
    fun listViewModel(
        mapLayerController: MapLayerController,
        sheetContract: DepartmentsSheetContract,
        resources: Provider<Resources>,
        activity: Provider<AppCompatActivity>,
        repository: DepartmentsRepository,
        analytics: AnalyticsManager,
        connectionMonitor: ConnectionMonitor
    ) = DepartmentsListViewModel(mapLayerController, sheetContract, resources, activity, repository, analytics, connectionMonitor)

    @Provides
    fun detailsViewModel(context: Context, prefs: DepartmentsPrefs, sheetContract: DepartmentsSheetContract, analytics: AnalyticsManager) =
        DepartmentsDetailsViewModel(context, prefs, sheetContract, analytics)

    @Provides
    fun layerFilterViewModel(interactor: DepartmentsInteractor, mapLayerController: MapLayerController) =
        DepartmentsLayerFilterViewModel(interactor, mapLayerController)
}
