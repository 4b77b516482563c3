/*
 * Declares the Dagger graph for region selection, which injects RegionWidgetFragment and
 * RegionSelectionDialog. Factory takes five dependency interfaces and the coordinator instance.
 * getComponent does not build a graph: it fetches the component that the application already
 * provides.
 */
package ru.obvera.region.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.core.di.NavigationApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.region.coordinator.RegionCoordinator
import ru.obvera.region.presentation.view.RegionSelectionDialog
import ru.obvera.region.presentation.view.RegionWidgetFragment

/**
 * Компонент выбора региона; строит его приложение ([RegionComponentProvider]).
 */
@Component(
    dependencies = [CoreApi::class, NavigationApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class],
    modules = [RegionModule::class]
)
interface RegionComponent {

    fun inject(fragment: RegionWidgetFragment)

    fun inject(dialog: RegionSelectionDialog)

    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            navigationApi: NavigationApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            @BindsInstance coordinator: RegionCoordinator
        ): RegionComponent
    }

    companion object {
        /**
         * The cast requires the application class to implement RegionComponentProvider; otherwise
         * it throws ClassCastException.
         */
        fun getComponent(context: Context): RegionComponent =
            (context.applicationContext as RegionComponentProvider).provideRegionComponent()
    }
}

/** Приложение, отдающее [RegionComponent]. */
interface RegionComponentProvider {
    fun provideRegionComponent(): RegionComponent
}
