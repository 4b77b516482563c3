/*
 * Supplies the Dagger bindings for the address feature: a repository over a Retrofit service, and
 * one factory method per screen view model. Each method wires its view model's constructor from
 * use cases, repositories, preferences and the component's AddressCoordinator. None of the
 * providers is scoped, so every request builds a new object, even inside the singleton-scoped
 * component.
 */
package ru.obvera.address.di

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import retrofit2.Retrofit
import ru.obvera.address.coordinator.AddressCoordinator
import ru.obvera.address.domain.usecase.AddAddressUseCase
import ru.obvera.address.domain.usecase.AddressUpdateUseCase
import ru.obvera.address.domain.usecase.DeleteAddressUseCase
import ru.obvera.address.domain.usecase.GetAddressesUseCase
import ru.obvera.address.domain.usecase.NormalizeAddressUseCase
import ru.obvera.address.presentation.view.address.AddressWithApartmentViewModel
import ru.obvera.address.presentation.viewModel.AddressCommon
import ru.obvera.address.presentation.viewModel.AddressListViewModel
import ru.obvera.address.presentation.viewModel.AutoAddressViewModel
import ru.obvera.address.presentation.viewModel.HandAddressViewModel
import ru.obvera.address.presentation.viewModel.address.AddressEntryViewModel
import ru.obvera.address.presentation.viewModel.address.AddressSaveViewModel
import ru.obvera.address.presentation.viewModel.address.SearchAddressViewModel
import ru.obvera.address.storage.AddressStorage
import ru.obvera.address_api.data.AddressApiService
import ru.obvera.address_api.data.AddressRepository
import ru.obvera.address_api.data.AddressRepositoryImpl
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.prefs.profile.ProfilePrefs
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.validation.controller.ValidationController

@Module
class AddressModule {

    /**
     * Builds a fresh Retrofit proxy for AddressApiService on each call and wraps it in
     * AddressRepositoryImpl.
     */
    @Provides
    fun addressRepository(retrofit: Retrofit): AddressRepository =
        AddressRepositoryImpl(retrofit.create(AddressApiService::class.java))

    /**
     * Resources are passed as a Provider, so the view model fetches them through get() when needed
     * rather than holding one instance from construction.
     */
    @Provides
    fun addressListViewModel(
        resources: Provider<Resources>,
        coordinator: AddressCoordinator,
        deleteAddressUseCase: DeleteAddressUseCase,
        getAddressesUseCase: GetAddressesUseCase,
        addAddressUseCase: AddAddressUseCase,
        updateAddressUseCase: AddressUpdateUseCase,
        analyticsManager: AnalyticsManager
    ) = AddressListViewModel(
        resources, coordinator, deleteAddressUseCase, getAddressesUseCase, addAddressUseCase, updateAddressUseCase,
        analyticsManager
    )

    /**
     * Each injection of this view model gets a new AddressRepository, since addressRepository
     * above is unscoped.
     */
    @Provides
    fun autoAddressViewModel(
        resources: Provider<Resources>,
        coordinator: AddressCoordinator,
        addressRepository: AddressRepository,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs,
        addressStorage: AddressStorage,
        addressCommon: AddressCommon
    ) = AutoAddressViewModel(resources, coordinator, addressRepository, profileRepository, profilePrefs, addressStorage, addressCommon)

    /**
     * Arguments are positional: here addressRepository precedes coordinator, unlike in
     * autoAddressViewModel, so each call must follow its own constructor's order.
     */
    @Provides
    fun handAddressViewModel(
        resources: Provider<Resources>,
        addressRepository: AddressRepository,
        coordinator: AddressCoordinator,
        profileRepository: ProfileRepository,
        profilePrefs: ProfilePrefs,
        validationController: ValidationController,
        addressStorage: AddressStorage,
        addressCommon: AddressCommon
    ) = HandAddressViewModel(
        resources, addressRepository, coordinator, profileRepository, profilePrefs, validationController, addressStorage,
        addressCommon
    )

    /**
     * Resources come last in this constructor, after the use case and the coordinator.
     */
    @Provides
    fun addressEntryViewModel(
        normalizeAddressUseCase: NormalizeAddressUseCase,
        coordinator: AddressCoordinator,
        resources: Provider<Resources>
    ) = AddressEntryViewModel(normalizeAddressUseCase, coordinator, resources)

    @Provides
    fun addressSaveViewModel(
        resources: Provider<Resources>,
        coordinator: AddressCoordinator,
        addAddressUseCase: AddAddressUseCase,
        updateAddressUseCase: AddressUpdateUseCase,
        normalizeAddressUseCase: NormalizeAddressUseCase,
        analyticsManager: AnalyticsManager
    ) = AddressSaveViewModel(resources, coordinator, addAddressUseCase, updateAddressUseCase, normalizeAddressUseCase, analyticsManager)

    /**
     * Needs no Resources provider, and analytics comes first in its constructor.
     */
    @Provides
    fun searchAddressViewModel(
        analyticsManager: AnalyticsManager,
        addressRepository: AddressRepository,
        coordinator: AddressCoordinator
    ) = SearchAddressViewModel(analyticsManager, addressRepository, coordinator)

    /**
     * Gets the same AddressCoordinator object as the other view models, since it is bound once per
     * component in AddressComponent.Factory.
     */
    @Provides
    fun addressWithApartmentViewModel(
        resources: Provider<Resources>,
        coordinator: AddressCoordinator,
        addressRepository: AddressRepository
    ) = AddressWithApartmentViewModel(resources, coordinator, addressRepository)
}
