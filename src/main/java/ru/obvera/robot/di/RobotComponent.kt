/*
 * Wires the chat screen with Dagger. RobotComponent injects RobotQuizFragment, and its Factory
 * takes four dependency interfaces plus the coordinator instance. RobotModule builds the screen's
 * view model from what the graph supplies. The companion create does not build a graph; it asks
 * the application for one through RobotComponentProvider.
 */
package ru.obvera.robot.di

import android.content.Context
import android.content.res.Resources
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.region.RegionPrefs
import ru.obvera.robot.navigation.RobotCoordinator
import ru.obvera.robot.presentation.view.RobotQuizFragment
import ru.obvera.robot.presentation.viewmodel.RobotQuizViewModel
import ru.obvera.robot.service.RobotOrderUseCase
import ru.obvera.robot.service.RobotSocketManager
import ru.obvera.robot_api.data.broker.RobotRepository

/**
 * Компонент экрана чата; строит его приложение ([RobotComponentProvider]).
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, AnalyticsApi::class, RobotApi::class],
    modules = [RobotModule::class]
)
interface RobotComponent {
    fun inject(fragment: RobotQuizFragment)

    /**
     * Factory is what actually builds the graph; the coordinator passed to it is bound as an
     * instance, so the view model receives that same object.
     */
    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            analyticsApi: AnalyticsApi,
            robotApi: RobotApi,
            @BindsInstance coordinator: RobotCoordinator
        ): RobotComponent
    }

    companion object {
        /**
         * The cast requires the application class to implement RobotComponentProvider; otherwise
         * it throws ClassCastException.
         */
        fun create(context: Context): RobotComponent =
            (context.applicationContext as RobotComponentProvider).provideRobotComponent()
    }
}

/** Приложение, отдающее [RobotComponent]. */
interface RobotComponentProvider {
    fun provideRobotComponent(): RobotComponent
}

@Module
class RobotModule {

    /**
     * RobotOrderUseCase is built inline over the repository, so each view model gets its own.
     * Because Resources arrives as a Provider, the view model fetches it when it asks, not at
     * construction.
     */
    @Provides
    fun robotQuizViewModel(
        repository: RobotRepository,
        robotSocketManager: RobotSocketManager,
        coordinator: RobotCoordinator,
        networkPrefs: NetworkPrefs,
        regionPrefs: RegionPrefs,
        resources: Provider<Resources>,
        analyticsManager: AnalyticsManager
    ) = RobotQuizViewModel(
        RobotOrderUseCase(repository), robotSocketManager, coordinator, networkPrefs, regionPrefs, resources, analyticsManager
    )
}
