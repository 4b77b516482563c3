package ru.obvera.payment.di2

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.obvera.analytics.di.AnalyticsApi
import ru.obvera.core.di.CoreApi
import ru.obvera.epgunetwork.di.EpguNetworkApi
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment_api.di.PaymentApi
import ru.obvera.prefs.di.PrefsApi

/**
 * Компонент экранов оплаты; строит его приложение ([PaymentComponentProvider]).
 */
@Singleton
@Component(
    dependencies = [CoreApi::class, PrefsApi::class, EpguNetworkApi::class, AnalyticsApi::class, PaymentApi::class],
    modules = [PaymentModule::class]
)
interface PaymentComponent {

    @Component.Factory
    interface Factory {
        fun create(
            coreApi: CoreApi,
            prefsApi: PrefsApi,
            networkApi: EpguNetworkApi,
            analyticsApi: AnalyticsApi,
            paymentApi: PaymentApi,
            @BindsInstance coordinator: PaymentCoordinator
        ): PaymentComponent
    }

    companion object {
        fun get(context: Context): PaymentComponent =
            (context.applicationContext as PaymentComponentProvider).providePaymentComponent()
    }
}

/** Приложение держит один [PaymentComponent] на время жизни процесса. */
interface PaymentComponentProvider {
    fun providePaymentComponent(): PaymentComponent
}
