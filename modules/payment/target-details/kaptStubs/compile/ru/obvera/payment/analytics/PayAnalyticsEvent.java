package ru.obvera.payment.analytics;

/**
 * Совершённая оплата: один или несколько счетов.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0004\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u001e\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0001J\u001e\u0010\b\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0001\u00a8\u0006\t"}, d2 = {"Lru/obvera/payment/analytics/PayAnalyticsEvent;", "", "<init>", "()V", "createMultipleBills", "Lru/obvera/analytics/events/AnalyticsEvent;", "methodName", "category", "createSingleBill", "payment-details"})
public final class PayAnalyticsEvent {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.PayAnalyticsEvent INSTANCE = null;
    
    private PayAnalyticsEvent() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent createMultipleBills(@org.jetbrains.annotations.Nullable()
    java.lang.Object methodName, @org.jetbrains.annotations.Nullable()
    java.lang.Object category) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent createSingleBill(@org.jetbrains.annotations.Nullable()
    java.lang.Object methodName, @org.jetbrains.annotations.Nullable()
    java.lang.Object category) {
        return null;
    }
}