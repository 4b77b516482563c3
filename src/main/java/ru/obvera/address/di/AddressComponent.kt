/*
 * Declares the Dagger graph for the address screens: five API dependencies and AddressModule
 * supply what the seven inject methods fill into fragments and dialogs. A component is built
 * through Factory with the caller's AddressCoordinator bound as an instance. Screens obtain it
 * through the companion, which asks the application for it instead of building one.
 */
package ru.obvera.address.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.presentation.view.AddressListFragment
import ru.obvera.address.presentation.view.AutoAddressDialog
import ru.obvera.address.presentation.view.HandAddressFragment
import ru.obvera.address.presentation.view.address.AddressEntryBottomSheetDialog
import ru.obvera.address.presentation.view.address.AddressSaveFragment
import ru.obvera.address.presentation.view.address.AddressWithApartmentBottomSheet
import ru.obvera.address.presentation.view.address.SearchAddressDialog
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.profile_api.di.ProfileApi

/**
 * Компонент экранов адресов; строит его приложение ([AddressComponentProvider]).
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, ProfileApi::class],
    modules = [AddressModule::class]
)
interface AddressComponent {

    fun inject(fragment: AddressListFragment)

    fun inject(fragment: HandAddressFragment)

    fun inject(fragment: AddressSaveFragment)

    fun inject(dialog: AutoAddressDialog)

    fun inject(dialog: AddressEntryBottomSheetDialog)

    fun inject(dialog: AddressWithApartmentBottomSheet)

    fun inject(dialog: SearchAddressDialog)

    @Component.Factory
    interface Factory {
        // The coordinator is bound with @BindsInstance, so every view model from one component
        // receives that same coordinator object.
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            profileApi: ProfileApi,
            @BindsInstance coordinator: AddressCoordinator
        ): AddressComponent
    }

    companion object {
        /**
         * Does not build a graph. It casts the application context to AddressComponentProvider, so
         * an application that does not implement that interface throws ClassCastException.
         */
        fun create(context: Context): AddressComponent =
            (context.applicationContext as AddressComponentProvider).provideAddressComponent()

        /** Экраны ввода адреса закрыты: следующий ввод начнётся с новым состоянием. */
        fun release(context: Context) =
            (context.applicationContext as AddressComponentProvider).releaseAddressComponent()
    }
}

/** Приложение, отдающее [AddressComponent]. */
interface AddressComponentProvider {
    /**
     * Backs AddressComponent.create, which reaches it through the application context.
     */
    fun provideAddressComponent(): AddressComponent
    fun releaseAddressComponent()
}
