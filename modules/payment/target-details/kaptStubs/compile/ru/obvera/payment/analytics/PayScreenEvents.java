package ru.obvera.payment.analytics;

/**
 * Загрузка экрана оплаты.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0012\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u0001\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/analytics/PayScreenEvents;", "", "<init>", "()V", "load", "Lru/obvera/analytics/events/AnalyticsEvent;", "value", "payment-details"})
public final class PayScreenEvents {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.PayScreenEvents INSTANCE = null;
    
    private PayScreenEvents() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent load(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
}