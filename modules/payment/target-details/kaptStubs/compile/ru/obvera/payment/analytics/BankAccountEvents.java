package ru.obvera.payment.analytics;

/**
 * События банковского счёта.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0006\u0010\u0004\u001a\u00020\u0005\u00a8\u0006\u0006"}, d2 = {"Lru/obvera/payment/analytics/BankAccountEvents;", "", "<init>", "()V", "accountAdded", "Lru/obvera/analytics/events/AnalyticsEvent;", "payment-details"})
public final class BankAccountEvents {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.BankAccountEvents INSTANCE = null;
    
    private BankAccountEvents() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent accountAdded() {
        return null;
    }
}