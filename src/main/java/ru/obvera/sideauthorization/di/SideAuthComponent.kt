/*
 * Dagger graph for the three side-authorization fragments. It takes CoreApi and SideAuthApi as
 * component dependencies and receives the auth, confirmation and profile coordinators as bound
 * instances through Factory. SideAuthModule uses them to build the view models that inject hands
 * to the fragments. Fragments reach the graph through getInstance, which asks the Application for
 * it.
 */
package ru.obvera.sideauthorization.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.di.CoreApi
import ru.obvera.profile.coordinator.ProfileCoordinator
import ru.obvera.sideauthorization.presentation.view.FinishSideAuthFragment
import ru.obvera.sideauthorization.presentation.view.RequestPermissionsFragment
import ru.obvera.sideauthorization.presentation.view.RequestScopesFragment
import ru.obvera.sideauthorization_api.di.SideAuthApi
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator

/**
 * Компонент экранов сторонней авторизации; собирается приложением, которое реализует
 * координаторы и отдаёт компонент через [Provider].
 */
@Component(dependencies = [CoreApi::class, SideAuthApi::class], modules = [SideAuthModule::class])
interface SideAuthComponent {

    /**
     * Each overload fills the injectable members of one fragment class.
     */
    fun inject(fragment: FinishSideAuthFragment)
    fun inject(fragment: RequestScopesFragment)
    fun inject(fragment: RequestPermissionsFragment)

    @Component.Factory
    interface Factory {
        // The coordinators become bindings of their own, while coreApi and sideAuthApi contribute
        // only what their provision methods expose.
        fun create(
            @BindsInstance authCoordinator: AuthCoordinator,
            @BindsInstance confirmationCoordinator: ConfirmationCoordinator,
            @BindsInstance profileCoordinator: ProfileCoordinator,
            coreApi: CoreApi,
            sideAuthApi: SideAuthApi,
        ): SideAuthComponent
    }

    /** Реализуется приложением */
    interface Provider {
        fun provideSideAuthComponent(): SideAuthComponent
    }

    companion object {
        /**
         * Throws ClassCastException if the application object does not implement Provider; whether
         * each call returns the same component depends on that implementation.
         */
        fun getInstance(context: Context): SideAuthComponent =
            (context.applicationContext as Provider).provideSideAuthComponent()
    }
}
