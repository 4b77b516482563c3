package ru.obvera.payment.data.screen;

/**
 * Детали платежа [payment] из истории или чека; [formatter] даёт заголовок экрана.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010\u000e\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\u0000\u001a\u0004\b\b\u0010\tR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\f\u001a\u00020\r8F\u00a2\u0006\u0006\u001a\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0010"}, d2 = {"Lru/obvera/payment/data/screen/OpenPaymentScreen;", "Lru/obvera/payment/navigation/PaymentRoute;", "formatter", "Lru/obvera/payment/core/formatter/BillTextFormatter;", "payment", "Lru/obvera/payment_api/data/model/history/HistoryPayment;", "<init>", "(Lru/obvera/payment/core/formatter/BillTextFormatter;Lru/obvera/payment_api/data/model/history/HistoryPayment;)V", "getFormatter", "()Lru/obvera/payment/core/formatter/BillTextFormatter;", "getPayment", "()Lru/obvera/payment_api/data/model/history/HistoryPayment;", "title", "", "getTitle", "()Ljava/lang/String;", "payment-details"})
public final class OpenPaymentScreen implements ru.obvera.payment.navigation.PaymentRoute {
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.core.formatter.BillTextFormatter formatter = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment_api.data.model.history.HistoryPayment payment = null;
    
    public OpenPaymentScreen(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.core.formatter.BillTextFormatter formatter, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment_api.data.model.history.HistoryPayment payment) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment.core.formatter.BillTextFormatter getFormatter() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment_api.data.model.history.HistoryPayment getPayment() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return null;
    }
}