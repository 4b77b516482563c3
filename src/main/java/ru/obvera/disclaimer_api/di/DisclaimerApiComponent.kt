/*
 * Builds the disclaimer repository from the Retrofit instance that EpguNetworkApi exposes and
 * offers it through DisclaimerApi. The provider carries no scope, so each request creates a new
 * DisclaimerApiService and repository.
 */
package ru.obvera.disclaimer_api.di

import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.disclaimer_api.data.DisclaimerApiService
import ru.obvera.disclaimer_api.data.DisclaimerRepository
import ru.obvera.disclaimer_api.data.DisclaimerRepositoryImpl
import ru.obvera.epgunetwork.di.EpguNetworkApi

@Component(dependencies = [EpguNetworkApi::class], modules = [DisclaimerApiModule::class])
interface DisclaimerApiComponent : DisclaimerApi

@Module
internal class DisclaimerApiModule {
    @Provides
    fun repository(retrofit: Retrofit): DisclaimerRepository =
        DisclaimerRepositoryImpl(retrofit.create(DisclaimerApiService::class.java))
}
