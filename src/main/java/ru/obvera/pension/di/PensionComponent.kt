/*
 * Dagger component that injects the pension fragment, the experience fragment and the hint dialog.
 * It is built from the core, prefs and network component APIs plus PensionModule, with the app's
 * PensionCoordinator bound as an instance.
 */
package ru.obvera.pension.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.pension.coordinator.PensionCoordinator
import ru.obvera.pension.presentation.view.ExperienceFragment
import ru.obvera.pension.presentation.view.PensionFragment
import ru.obvera.pension.presentation.view.dialog.HintTabDialogPension
import ru.obvera.prefs.di.PrefsApi

/**
 * Компонент экранов пенсии; строит его приложение ([PensionComponentProvider]).
 */
@Singleton
@Component(dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class], modules = [PensionModule::class])
interface PensionComponent {

    fun inject(fragment: PensionFragment)

    fun inject(fragment: ExperienceFragment)

    fun inject(dialog: HintTabDialogPension)

    @Component.Factory
    interface Factory {
        // The three APIs supply dependencies; the coordinator is bound directly, so PensionModule
        // can hand it to the view models.
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            @BindsInstance coordinator: PensionCoordinator
        ): PensionComponent
    }

    companion object {
        /**
         * Throws ClassCastException unless the application class implements
         * PensionComponentProvider; the component itself comes from the app.
         */
        fun create(context: Context): PensionComponent =
            (context.applicationContext as PensionComponentProvider).providePensionComponent()
    }
}

/** Приложение, отдающее [PensionComponent]. */
interface PensionComponentProvider {
    fun providePensionComponent(): PensionComponent
}
