package ru.obvera.payment.analytics;

/**
 * События информера об оплате и добавления карты.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001:\u0001\u0006B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0006\u0010\u0004\u001a\u00020\u0005\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/analytics/PaymentEvents;", "", "<init>", "()V", "cardAdded", "Lru/obvera/analytics/events/AnalyticsEvent;", "Informer", "payment-details"})
public final class PaymentEvents {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.PaymentEvents INSTANCE = null;
    
    private PaymentEvents() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent cardAdded() {
        return null;
    }
    
    @kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0006\u0010\u0004\u001a\u00020\u0005J\u0006\u0010\u0006\u001a\u00020\u0005\u00a8\u0006\u0007"}, d2 = {"Lru/obvera/payment/analytics/PaymentEvents$Informer;", "", "<init>", "()V", "shown", "Lru/obvera/analytics/events/AnalyticsEvent;", "restricted", "payment-details"})
    public static final class Informer {
        @org.jetbrains.annotations.NotNull()
        public static final ru.obvera.payment.analytics.PaymentEvents.Informer INSTANCE = null;
        
        private Informer() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final ru.obvera.analytics.events.AnalyticsEvent shown() {
            return null;
        }
        
        @org.jetbrains.annotations.NotNull()
        public final ru.obvera.analytics.events.AnalyticsEvent restricted() {
            return null;
        }
    }
}