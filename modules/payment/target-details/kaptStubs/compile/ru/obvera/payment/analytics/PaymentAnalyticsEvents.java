package ru.obvera.payment.analytics;

/**
 * Выбор способа оплаты в карточке ленты.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0003\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u001e\u0010\u0004\u001a\u00020\u00052\n\b\u0002\u0010\u0006\u001a\u0004\u0018\u00010\u00012\n\b\u0002\u0010\u0007\u001a\u0004\u0018\u00010\u0001\u00a8\u0006\b"}, d2 = {"Lru/obvera/payment/analytics/PaymentAnalyticsEvents;", "", "<init>", "()V", "payOptionTap", "Lru/obvera/analytics/events/AnalyticsEvent;", "value", "value2", "payment-details"})
public final class PaymentAnalyticsEvents {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.PaymentAnalyticsEvents INSTANCE = null;
    
    private PaymentAnalyticsEvents() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent payOptionTap(@org.jetbrains.annotations.Nullable()
    java.lang.Object value, @org.jetbrains.annotations.Nullable()
    java.lang.Object value2) {
        return null;
    }
}