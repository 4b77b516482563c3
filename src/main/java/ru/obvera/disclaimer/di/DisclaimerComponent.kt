/*
 * Dagger component that injects the four disclaimer fragments, building their view models through
 * DisclaimerModule from the repository that DisclaimerApi exposes and from the other dependencies.
 * The factory takes CoreApi, PrefsApi and DisclaimerApi and binds the DisclaimerCoordinator as an
 * instance, so the coordinator handed to DisclaimerViewModel is exactly the object passed to
 * create.
 */
package ru.obvera.disclaimer.di

import dagger.BindsInstance
import dagger.Component
import ru.obvera.core.di.CoreApi
import ru.obvera.disclaimer.coordinator.DisclaimerCoordinator
import ru.obvera.disclaimer.presentation.view.DisclaimerFragment
import ru.obvera.disclaimer.presentation.view.DisclaimerMainFragmentWidget
import ru.obvera.disclaimer.presentation.view.DisclaimerNaFragmentWidget
import ru.obvera.disclaimer.presentation.view.DisclaimerServiceTargetFragmentWidget
import ru.obvera.disclaimer_api.di.DisclaimerApi
import ru.obvera.prefs.di.PrefsApi

/**
 * Компонент экранов и виджетов дисклеймеров; собирается приложением, которое реализует
 * [DisclaimerCoordinator] и отдаёт компонент через [Provider].
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, DisclaimerApi::class],
    modules = [DisclaimerModule::class]
)
interface DisclaimerComponent {

    fun inject(fragment: DisclaimerFragment)
    fun inject(fragment: DisclaimerMainFragmentWidget)
    fun inject(fragment: DisclaimerNaFragmentWidget)
    fun inject(fragment: DisclaimerServiceTargetFragmentWidget)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance coordinator: DisclaimerCoordinator,
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            disclaimerApi: DisclaimerApi,
        ): DisclaimerComponent
    }

    /** Реализуется приложением */
    interface Provider {
        /**
         * Each fragment's inject reaches the component through this method via
         * DisclaimerDependencyProvider, so whether fragments share one component depends on
         * whether the implementation keeps it.
         */
        fun provideDisclaimerComponent(): DisclaimerComponent
    }
}
