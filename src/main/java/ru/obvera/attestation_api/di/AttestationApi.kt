/*
 * Dagger wiring for attestation: the component takes the network and prefs APIs as dependencies
 * and exposes AttestationManager, whose service the module builds.
 */
package ru.obvera.attestation_api.di

import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.attestation_api.data.AttestationApiService
import ru.obvera.attestation_api.manager.AttestationManager
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.prefs.di.PrefsApi

/**
 * What the attestation API gives the app: the manager that MainActivity runs on start.
 */
interface AttestationApi {
    fun attestationManager(): AttestationManager
}

@Component(dependencies = [EpguNetworkApi::class, PrefsApi::class], modules = [AttestationApiModule::class])
interface AttestationApiComponent : AttestationApi

@Module
class AttestationApiModule {
    /**
     * Unscoped, so every injection calls retrofit.create and gets a new service proxy.
     */
    @Provides
    fun service(retrofit: Retrofit): AttestationApiService = retrofit.create(AttestationApiService::class.java)
}
