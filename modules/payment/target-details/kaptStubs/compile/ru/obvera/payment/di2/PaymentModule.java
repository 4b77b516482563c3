package ru.obvera.payment.di2;

/**
 * Модели экранов оплаты.
 */
@dagger.Module()
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000F\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0007\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003JN\u0010\u0004\u001a\u00020\u00052\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u00072\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u00102\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0007\u00a8\u0006\u0017"}, d2 = {"Lru/obvera/payment/di2/PaymentModule;", "", "<init>", "()V", "checkViewModel", "Lru/obvera/payment/presentation/viewmodel/pay/CheckViewModel;", "resources", "Ljavax/inject/Provider;", "Landroid/content/res/Resources;", "payContract", "Lru/obvera/payment/data/contract/PayContract;", "coordinator", "Lru/obvera/payment/navigation/PaymentCoordinator;", "paymentHistoryUseCase", "Lru/obvera/payment/usecase/PaymentHistoryUseCase;", "paymentDetailStorage", "Lru/obvera/payment/storage/PaymentDetailStorage;", "prePayProcessor", "Lru/obvera/payment/core/pay/prepay/PrePayProcessor;", "analyticsManager", "Lru/obvera/analytics/AnalyticsManager;", "paymentPrefs", "Lru/obvera/prefs/payment/PaymentPrefs;", "payment-details"})
public final class PaymentModule {
    
    public PaymentModule() {
        super();
    }
    
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment.presentation.viewmodel.pay.CheckViewModel checkViewModel(@org.jetbrains.annotations.NotNull()
    javax.inject.Provider<android.content.res.Resources> resources, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.data.contract.PayContract payContract, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.navigation.PaymentCoordinator coordinator, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.usecase.PaymentHistoryUseCase paymentHistoryUseCase, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.storage.PaymentDetailStorage paymentDetailStorage, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment.core.pay.prepay.PrePayProcessor prePayProcessor, @org.jetbrains.annotations.NotNull()
    ru.obvera.analytics.AnalyticsManager analyticsManager, @org.jetbrains.annotations.NotNull()
    ru.obvera.prefs.payment.PaymentPrefs paymentPrefs) {
        return null;
    }
}