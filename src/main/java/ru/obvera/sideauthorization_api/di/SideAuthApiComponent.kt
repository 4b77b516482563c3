/*
 * Singleton Dagger graph behind SideAuthApi. It takes Retrofit from the network component and
 * builds the API service and the repository from it.
 */
package ru.obvera.sideauthorization_api.di

import dagger.Component
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.sideauthorization_api.data.SideAuthApiService
import ru.obvera.sideauthorization_api.data.SideAuthRepository
import ru.obvera.sideauthorization_api.data.SideAuthRepositoryImpl

@Singleton
@Component(dependencies = [EpguNetworkApi::class], modules = [SideAuthApiModule::class])
interface SideAuthApiComponent : SideAuthApi

@Module
class SideAuthApiModule {
    /**
     * This provider is not scoped, so each request for the service calls retrofit.create again.
     */
    @Provides
    fun service(retrofit: Retrofit): SideAuthApiService = retrofit.create(SideAuthApiService::class.java)

    /**
     * Singleton, so every consumer of this component shares one repository and, with it, one saved
     * client request.
     */
    @Provides
    @Singleton
    fun repository(service: SideAuthApiService): SideAuthRepository = SideAuthRepositoryImpl(service)
}
