/*
 * Dagger component that injects the guide and SMS code fragments. Its graph joins the two
 * coordinators, bound as instances through the factory, with whatever CoreApi, PrefsApi and
 * SideAuthApi expose. TwoFactorAuthModule builds the view models from these.
 */
package ru.obvera.twofactorauth.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.obvera.authorization.coordinator.AuthCoordinator
import ru.obvera.core.di.CoreApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.sideauthorization_api.di.SideAuthApi
import ru.obvera.twofactorauth.coordinator.ConfirmationCoordinator
import ru.obvera.twofactorauth.presentation.view.SmsCodeFragment
import ru.obvera.twofactorauth.presentation.view.TwoFactorAuthGuideFragment

/**
 * Компонент экранов двухфакторного подтверждения; собирается приложением, которое реализует
 * координаторы и отдаёт компонент через [Provider].
 */
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, SideAuthApi::class],
    modules = [TwoFactorAuthModule::class]
)
interface TwoFactorAuthComponent {

    fun inject(fragment: TwoFactorAuthGuideFragment)
    fun inject(fragment: SmsCodeFragment)

    @Component.Factory
    interface Factory {
        // The coordinators become bindings of their own types; the three API objects serve as
        // component dependencies and supply only what their interfaces expose.
        fun create(
            @BindsInstance authCoordinator: AuthCoordinator,
            @BindsInstance confirmationCoordinator: ConfirmationCoordinator,
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            sideAuthApi: SideAuthApi,
        ): TwoFactorAuthComponent
    }

    /** Реализуется приложением */
    interface Provider {
        fun provideTwoFactorAuthComponent(): TwoFactorAuthComponent
    }

    companion object {
        /**
         * Reaches the component through the application context, which must implement Provider, or
         * the cast throws ClassCastException.
         */
        fun create(context: Context): TwoFactorAuthComponent =
            (context.applicationContext as Provider).provideTwoFactorAuthComponent()
    }
}
