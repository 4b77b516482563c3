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

@Component(dependencies = [EpguNetworkApi::class, PrefsApi::class], modules = [ProfileApiModule::class])
interface ProfileApiComponent : ProfileApi

@Module
abstract class ProfileApiModule {

    @Binds
    abstract fun profileRepository(impl: ProfileRepositoryImpl): ProfileRepository

    companion object {
        @Provides
        fun profileApiService(retrofit: Retrofit): ProfileApiService = retrofit.create(ProfileApiService::class.java)
    }
}
