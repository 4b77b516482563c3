package ru.obvera.payment.di2

import android.content.res.Resources
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.obvera.analytics.AnalyticsManager
import ru.obvera.payment.core.pay.prepay.PrePayProcessor
import ru.obvera.payment.data.contract.PayContract
import ru.obvera.payment.navigation.PaymentCoordinator
import ru.obvera.payment.presentation.viewmodel.pay.CheckViewModel
import ru.obvera.payment.storage.PaymentDetailStorage
import ru.obvera.payment.usecase.PaymentHistoryUseCase
import ru.obvera.prefs.payment.PaymentPrefs

/** Модели экранов оплаты. */
@Module
class PaymentModule {

    @Provides
    fun checkViewModel(
        resources: Provider<Resources>,
        payContract: PayContract,
        coordinator: PaymentCoordinator,
        paymentHistoryUseCase: PaymentHistoryUseCase,
        paymentDetailStorage: PaymentDetailStorage,
        prePayProcessor: PrePayProcessor,
        analyticsManager: AnalyticsManager,
        paymentPrefs: PaymentPrefs
    ) = CheckViewModel(
        resources, payContract, coordinator, paymentHistoryUseCase, paymentDetailStorage, prePayProcessor,
        analyticsManager, paymentPrefs
    )
}
