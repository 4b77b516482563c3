/*
 * Exposes PaymentRepository through Dagger: the module creates PaymentApiService from Retrofit,
 * and the repository's injected constructor receives that service.
 */
package ru.obvera.payment_api.di

import dagger.Component
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.payment_api.data.network.PaymentApiService
import ru.obvera.payment_api.data.repository.payment.PaymentRepository

/**
 * What the payment API gives the payment feature and the app.
 */
interface PaymentApi {
    fun paymentRepository(): PaymentRepository
}

/**
 * Retrofit must come from the EpguNetworkApi dependency, since the module supplies only the
 * service.
 */
@Component(dependencies = [EpguNetworkApi::class], modules = [PaymentApiModule::class])
interface PaymentApiComponent : PaymentApi

@Module
class PaymentApiModule {
    @Provides
    fun service(retrofit: Retrofit): PaymentApiService = retrofit.create(PaymentApiService::class.java)
}
