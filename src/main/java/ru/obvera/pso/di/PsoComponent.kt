/*
 * Wires the screen's dependencies: the application builds a PsoComponent from CoreApi, PrefsApi
 * and its own PsoCoordinator and hands it out through PsoComponentProvider. The component injects
 * PsoFragment, whose view model PsoModule builds from the context, coordinator, session and
 * preferences.
 */
package ru.obvera.pso.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import dagger.Module
import dagger.Provides
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.webForm.CookiesForWebForm
import ru.obvera.prefs.auth.AuthPrefs
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.prefs.network.NetworkPrefs
import ru.obvera.prefs.network.session.Session
import ru.obvera.pso.coordinator.PsoCoordinator
import ru.obvera.pso.presentation.view.PsoFragment
import ru.obvera.pso.presentation.viewModel.PsoViewModel

/**
 * Компонент платформы обратной связи; строит его приложение ([PsoComponentProvider]).
 */
@Component(dependencies = [CoreApi::class, PrefsApi::class], modules = [PsoModule::class])
interface PsoComponent {

    fun inject(fragment: PsoFragment)

    @Component.Factory
    interface Factory {
        fun create(coreApi: CoreApi, prefsApi: PrefsApi, @BindsInstance coordinator: PsoCoordinator): PsoComponent
    }

    companion object {
        /**
         * This only works when the application class implements PsoComponentProvider; otherwise
         * the cast throws ClassCastException.
         */
        fun build(context: Context): PsoComponent =
            (context.applicationContext as PsoComponentProvider).providePsoComponent()
    }
}

/** Приложение, отдающее [PsoComponent]. */
interface PsoComponentProvider {
    fun providePsoComponent(): PsoComponent
}

@Module
class PsoModule {
    /**
     * This provider has no scope annotation, so each injection builds a new PsoViewModel with its
     * own CookiesForWebForm.
     */
    @Provides
    fun psoViewModel(
        context: Context,
        coordinator: PsoCoordinator,
        session: Session,
        networkPrefs: NetworkPrefs,
        authPrefs: AuthPrefs
    ) = PsoViewModel(context, coordinator, session, networkPrefs, CookiesForWebForm(session), authPrefs)
}
