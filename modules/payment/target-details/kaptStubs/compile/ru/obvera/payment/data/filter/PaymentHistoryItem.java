package ru.obvera.payment.data.filter;

/**
 * Строка истории платежей, как её видит фильтр: тип счёта и тексты для поиска.
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\u0010\u000e\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001R\u0012\u0010\u0002\u001a\u00020\u0003X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\u0004\u0010\u0005R\u001a\u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u0007X\u00a6\u0004\u00a2\u0006\u0006\u001a\u0004\b\t\u0010\n\u00a8\u0006\u000b\u00c0\u0006\u0003"}, d2 = {"Lru/obvera/payment/data/filter/PaymentHistoryItem;", "", "billType", "Lru/obvera/payment_api/data/model/response/BillType;", "getBillType", "()Lru/obvera/payment_api/data/model/response/BillType;", "searchTexts", "", "", "getSearchTexts", "()Ljava/util/List;", "payment-details"})
public abstract interface PaymentHistoryItem {
    
    @org.jetbrains.annotations.NotNull()
    public abstract ru.obvera.payment_api.data.model.response.BillType getBillType();
    
    @org.jetbrains.annotations.NotNull()
    public abstract java.util.List<java.lang.String> getSearchTexts();
}