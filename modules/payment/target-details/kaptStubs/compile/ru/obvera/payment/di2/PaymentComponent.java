package ru.obvera.payment.di2;

/**
 * Компонент экранов оплаты; строит его приложение ([PaymentComponentProvider]).
 */
@javax.inject.Singleton()
@dagger.Component(dependencies = {ru.obvera.core.di.CoreApi.class, ru.obvera.prefs.di.PrefsApi.class, ru.obvera.epgunetwork.di.EpguNetworkApi.class, ru.obvera.analytics.di.AnalyticsApi.class, ru.obvera.payment_api.di.PaymentApi.class}, modules = {ru.obvera.payment.di2.PaymentModule.class})
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\bg\u0018\u0000 \u00032\u00020\u0001:\u0002\u0002\u0003\u00a8\u0006\u0004\u00c0\u0006\u0003"}, d2 = {"Lru/obvera/payment/di2/PaymentComponent;", "", "Factory", "Companion", "payment-details"})
public abstract interface PaymentComponent {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.di2.PaymentComponent.Companion Companion = null;
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0018\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u000e\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007\u00a8\u0006\b"}, d2 = {"Lru/obvera/payment/di2/PaymentComponent$Companion;", "", "<init>", "()V", "get", "Lru/obvera/payment/di2/PaymentComponent;", "context", "Landroid/content/Context;", "payment-details"})
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final ru.obvera.payment.di2.PaymentComponent get(@org.jetbrains.annotations.NotNull()
        android.content.Context context) {
            return null;
        }
    }
    
    @dagger.Component.Factory()
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00004\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\bg\u0018\u00002\u00020\u0001J:\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00072\u0006\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\r2\b\b\u0001\u0010\u000e\u001a\u00020\u000fH&\u00a8\u0006\u0010\u00c0\u0006\u0003"}, d2 = {"Lru/obvera/payment/di2/PaymentComponent$Factory;", "", "create", "Lru/obvera/payment/di2/PaymentComponent;", "coreApi", "Lru/obvera/core/di/CoreApi;", "prefsApi", "Lru/obvera/prefs/di/PrefsApi;", "networkApi", "Lru/obvera/epgunetwork/di/EpguNetworkApi;", "analyticsApi", "Lru/obvera/analytics/di/AnalyticsApi;", "paymentApi", "Lru/obvera/payment_api/di/PaymentApi;", "coordinator", "Lru/obvera/payment/navigation/PaymentCoordinator;", "payment-details"})
    public static abstract interface Factory {
        
        @org.jetbrains.annotations.NotNull()
        public abstract ru.obvera.payment.di2.PaymentComponent create(@org.jetbrains.annotations.NotNull()
        ru.obvera.core.di.CoreApi coreApi, @org.jetbrains.annotations.NotNull()
        ru.obvera.prefs.di.PrefsApi prefsApi, @org.jetbrains.annotations.NotNull()
        ru.obvera.epgunetwork.di.EpguNetworkApi networkApi, @org.jetbrains.annotations.NotNull()
        ru.obvera.analytics.di.AnalyticsApi analyticsApi, @org.jetbrains.annotations.NotNull()
        ru.obvera.payment_api.di.PaymentApi paymentApi, @dagger.BindsInstance()
        @org.jetbrains.annotations.NotNull()
        ru.obvera.payment.navigation.PaymentCoordinator coordinator);
    }
}