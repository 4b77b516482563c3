/*
 * Wires the profile module into Dagger. The component takes the network and prefs components as
 * dependencies and binds the repository and interactor interfaces to their implementations. It
 * also builds the API service from a Retrofit instance, which one of the dependency components
 * must expose because the module provides none.
 */
package ru.obvera.profile_api.di

import dagger.Binds
import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi
import ru.obvera.profile_api.data.ProfileApiService
import ru.obvera.profile_api.data.ProfileRepository
import ru.obvera.profile_api.data.ProfileRepositoryImpl
import ru.obvera.profile_api.data.interactor.ProfileInteractor
import ru.obvera.profile_api.data.interactor.ProfileInteractorImpl

@Component(dependencies = [EpguNetworkApi::class, PrefsApi::class], modules = [ProfileApiModule::class])
interface ProfileApiComponent : ProfileApi

@Module
abstract class ProfileApiModule {

    @Binds
    abstract fun profileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    @Binds
    abstract fun profileInteractor(impl: ProfileInteractorImpl): ProfileInteractor

    companion object {
        /**
         * Unscoped, so each injection makes a new service proxy with retrofit.create.
         */
        @Provides
        fun profileApiService(retrofit: Retrofit): ProfileApiService = retrofit.create(ProfileApiService::class.java)
    }
}
