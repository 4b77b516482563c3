package ru.obvera.payment.presentation.filter;

/**
 * Поиск по названию, номеру счёта и получателю платежа без учёта регистра.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000(\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0010\u000b\n\u0000\n\u0002\u0018\u0002\n\u0000\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u000e\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0005J\u0006\u0010\f\u001a\u00020\nJ\u000e\u0010\r\u001a\u00020\u000e2\u0006\u0010\u000f\u001a\u00020\u0010R\u001e\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0004\u001a\u00020\u0005@BX\u0086\u000e\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\b\u00a8\u0006\u0011"}, d2 = {"Lru/obvera/payment/presentation/filter/PaymentSearchFilter;", "", "<init>", "()V", "value", "", "query", "getQuery", "()Ljava/lang/String;", "setQuery", "", "text", "clear", "isMatched", "", "item", "Lru/obvera/payment/data/filter/PaymentHistoryItem;", "payment-details"})
public final class PaymentSearchFilter {
    @org.jetbrains.annotations.NotNull()
    private java.lang.String query = "";
    
    public PaymentSearchFilter() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getQuery() {
        return null;
    }
    
    public final void setQuery(@org.jetbrains.annotations.NotNull()
    java.lang.String text) {
    }
    
    public final void clear() {
    }
    
    public final boolean isMatched(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.data.filter.PaymentHistoryItem item) {
        return false;
    }
}