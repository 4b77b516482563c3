/*
 * Supplies the region screens' objects to RegionComponent: a repository over a Retrofit-built
 * service, and the two view models with their collaborators. No provider here is scoped, so each
 * injection gets new instances.
 */
package ru.obvera.region.di

import android.content.Context
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.core.navigation.AppRouter
import ru.obvera.prefs.network.session.Session
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.region.coordinator.RegionCoordinator
import ru.obvera.region.location.FusedLocation
import ru.obvera.region.presentation.viewModel.RegionSelectionViewModel
import ru.obvera.region.presentation.viewModel.RegionWidgetViewModel
import ru.obvera.region_api.RegionRepository
import ru.obvera.region_api.data.RegionApiService
import ru.obvera.region_api.data.RegionRepositoryImpl

@Module
class RegionModule {

    /**
     * Retrofit is not provided in this module, so the component must obtain it from outside.
     * retrofit.create builds a proxy from RegionApiService's annotations.
     */
    @Provides
    fun regionRepository(retrofit: Retrofit): RegionRepository =
        RegionRepositoryImpl(retrofit.create(RegionApiService::class.java))

    @Provides
    fun regionSelectionViewModel(
        context: Context,
        regionRepository: RegionRepository,
        regionPrefs: RegionPrefs,
        session: Session,
        coordinator: RegionCoordinator,
        fusedLocation: FusedLocation,
        analyticsManager: AnalyticsManager
    ) = RegionSelectionViewModel(context, regionRepository, regionPrefs, session, coordinator, fusedLocation, analyticsManager)

    /**
     * The widget view model needs only navigation and the stored region, not the network.
     */
    @Provides
    fun regionWidgetViewModel(router: AppRouter, regionPrefs: RegionPrefs) = RegionWidgetViewModel(router, regionPrefs)
}
