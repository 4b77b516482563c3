package ru.obvera.payment.data.wrappers;

/**
 * Платёж в списке истории; [bankConfirmed] — в загруженной странице есть платёж, подтверждённый
 * банком.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000>\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010\u0006\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u001f\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\u0004\b\b\u0010\tR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\n\u0010\u000bR\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\u0000\u001a\u0004\b\f\u0010\rR\u0014\u0010\u000e\u001a\u00020\u000f8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0010\u0010\u0011R\u0011\u0010\u0012\u001a\u00020\u00138F\u00a2\u0006\u0006\u001a\u0004\b\u0014\u0010\u0015R\u0011\u0010\u0016\u001a\u00020\u00178F\u00a2\u0006\u0006\u001a\u0004\b\u0018\u0010\u0019R\u001c\u0010\u001a\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00130\u001b8VX\u0096\u0004\u00a2\u0006\u0006\u001a\u0004\b\u001c\u0010\u001d\u00a8\u0006\u001e"}, d2 = {"Lru/obvera/payment/data/wrappers/HistoryWrapper;", "Lru/obvera/payment/data/filter/PaymentHistoryItem;", "formatter", "Lru/obvera/payment/core/formatter/BillTextFormatter;", "payment", "Lru/obvera/payment_api/data/model/history/HistoryPayment;", "bankConfirmed", "", "<init>", "(Lru/obvera/payment/core/formatter/BillTextFormatter;Lru/obvera/payment_api/data/model/history/HistoryPayment;Z)V", "getPayment", "()Lru/obvera/payment_api/data/model/history/HistoryPayment;", "getBankConfirmed", "()Z", "billType", "Lru/obvera/payment_api/data/model/response/BillType;", "getBillType", "()Lru/obvera/payment_api/data/model/response/BillType;", "title", "", "getTitle", "()Ljava/lang/String;", "amount", "", "getAmount", "()D", "searchTexts", "", "getSearchTexts", "()Ljava/util/List;", "payment-details"})
public final class HistoryWrapper implements ru.obvera.payment.data.filter.PaymentHistoryItem {
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment.core.formatter.BillTextFormatter formatter = null;
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment_api.data.model.history.HistoryPayment payment = null;
    private final boolean bankConfirmed = false;
    
    public HistoryWrapper(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment.core.formatter.BillTextFormatter formatter, @org.jetbrains.annotations.NotNull()
    ru.obvera.payment_api.data.model.history.HistoryPayment payment, boolean bankConfirmed) {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final ru.obvera.payment_api.data.model.history.HistoryPayment getPayment() {
        return null;
    }
    
    public final boolean getBankConfirmed() {
        return false;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public ru.obvera.payment_api.data.model.response.BillType getBillType() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getTitle() {
        return null;
    }
    
    public final double getAmount() {
        return 0.0;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.util.List<java.lang.String> getSearchTexts() {
        return null;
    }
}