package ru.obvera.payment.analytics;

/**
 * События экранов банковских карт и счетов.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u0014\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u001a\b\u00c6\u0002\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0006\u0010\u0004\u001a\u00020\u0005J\u0006\u0010\u0006\u001a\u00020\u0005J\u0006\u0010\u0007\u001a\u00020\u0005J\u0006\u0010\b\u001a\u00020\u0005J\u0012\u0010\t\u001a\u00020\u00052\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u0001J\u0006\u0010\u000b\u001a\u00020\u0005J\u0006\u0010\f\u001a\u00020\u0005J\u0006\u0010\r\u001a\u00020\u0005J\u0006\u0010\u000e\u001a\u00020\u0005J\u0006\u0010\u000f\u001a\u00020\u0005J\u0012\u0010\u0010\u001a\u00020\u00052\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u0001J\u0006\u0010\u0011\u001a\u00020\u0005J\u0006\u0010\u0012\u001a\u00020\u0005J\u0006\u0010\u0013\u001a\u00020\u0005J\u0006\u0010\u0014\u001a\u00020\u0005J\u0006\u0010\u0015\u001a\u00020\u0005J\u0012\u0010\u0016\u001a\u00020\u00052\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u0001J\u0012\u0010\u0017\u001a\u00020\u00052\n\b\u0002\u0010\n\u001a\u0004\u0018\u00010\u0001J\u0006\u0010\u0018\u001a\u00020\u0005J\u0006\u0010\u0019\u001a\u00020\u0005J\u0006\u0010\u001a\u001a\u00020\u0005J\u0006\u0010\u001b\u001a\u00020\u0005J\u0006\u0010\u001c\u001a\u00020\u0005J\u0006\u0010\u001d\u001a\u00020\u0005J\u0006\u0010\u001e\u001a\u00020\u0005\u00a8\u0006\u001f"}, d2 = {"Lru/obvera/payment/analytics/BankScreenEvents;", "", "<init>", "()V", "changeEnableShown", "Lru/obvera/analytics/events/AnalyticsEvent;", "bankConsentOpened", "addCardOpened", "cardParamsStored", "screenOpened", "value", "addAccountFailed", "openScreen", "retryClick", "errorDialogShown", "addAccountClick", "bankSelected", "openBankAccountAdd", "checkAccountFailed", "outOfDateShown", "successEvent", "failureEvent", "billScreenShown", "detailsScreen", "openHistory", "paymentCategoriesScreen", "openSecondErrorPage", "openFirstErrorPage", "openThirdErrorPage", "openSelectPage", "openAddAdditionalPage", "payment-details"})
public final class BankScreenEvents {
    @org.jetbrains.annotations.NotNull()
    public static final ru.obvera.payment.analytics.BankScreenEvents INSTANCE = null;
    
    private BankScreenEvents() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent changeEnableShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent bankConsentOpened() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addCardOpened() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent cardParamsStored() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent screenOpened(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addAccountFailed() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openScreen() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent retryClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent errorDialogShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent addAccountClick() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent bankSelected(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openBankAccountAdd() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent checkAccountFailed() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent outOfDateShown() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent successEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent failureEvent() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent billScreenShown(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent detailsScreen(@org.jetbrains.annotations.Nullable()
    java.lang.Object value) {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openHistory() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent paymentCategoriesScreen() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openSecondErrorPage() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openFirstErrorPage() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openThirdErrorPage() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openSelectPage() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.analytics.events.AnalyticsEvent openAddAdditionalPage() {
        return null;
    }
}