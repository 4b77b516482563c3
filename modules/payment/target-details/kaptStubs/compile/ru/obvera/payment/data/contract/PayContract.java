package ru.obvera.payment.data.contract;

/**
 * Общее состояние оплаты, которое делят экраны оплаты, её виджеты и экраны результата:
 * что оплачивается, на какую сумму, каким способом и под каким номером платежа.
 */
@javax.inject.Singleton()
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u00000\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0010 \n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0005\b\u0007\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u0006\u0010\u0013\u001a\u00020\u0006J\u0012\u0010\u0014\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\n0\u0015J\u0006\u0010\u0016\u001a\u00020\u0006J\f\u0010\u0017\u001a\b\u0012\u0004\u0012\u00020\u00060\u0015J\b\u0010\u0018\u001a\u0004\u0018\u00010\u0006J\f\u0010\u0019\u001a\b\u0012\u0004\u0012\u00020\r0\u0015R\u0017\u0010\u0004\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0007\u0010\bR\u001d\u0010\t\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00060\n0\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\bR\u0017\u0010\f\u001a\b\u0012\u0004\u0012\u00020\r0\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\bR\u0017\u0010\u000f\u001a\b\u0012\u0004\u0012\u00020\u00060\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0010\u0010\bR\u0019\u0010\u0011\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00060\u0005\u00a2\u0006\b\n\u0000\u001a\u0004\b\u0012\u0010\b\u00a8\u0006\u001a"}, d2 = {"Lru/obvera/payment/data/contract/PayContract;", "", "<init>", "()V", "amount", "Lkotlinx/coroutines/flow/MutableStateFlow;", "", "getAmount", "()Lkotlinx/coroutines/flow/MutableStateFlow;", "billTitles", "", "getBillTitles", "singleBill", "", "getSingleBill", "payMethodCode", "getPayMethodCode", "payment", "getPayment", "paymentTitle", "paymentTitleState", "Lkotlinx/coroutines/flow/StateFlow;", "paymentCode", "amountFlow", "paymentId", "singleBillFlag", "payment-details"})
public final class PayContract {
    
    /**
     * Сумма к оплате, текстом в записи с точкой ("160.5").
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> amount = null;
    
    /**
     * Названия оплачиваемых счетов, по одному на счёт.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<java.lang.String>> billTitles = null;
    
    /**
     * Оплачивается один счёт.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> singleBill = null;
    
    /**
     * Код способа оплаты ([ru.obvera.payment.analytics.PayMethodType]).
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> payMethodCode = null;
    
    /**
     * Номер платежа, выданный сервером.
     */
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> payment = null;
    
    @javax.inject.Inject()
    public PayContract() {
        super();
    }
    
    /**
     * Сумма к оплате, текстом в записи с точкой ("160.5").
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> getAmount() {
        return null;
    }
    
    /**
     * Названия оплачиваемых счетов, по одному на счёт.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.util.List<java.lang.String>> getBillTitles() {
        return null;
    }
    
    /**
     * Оплачивается один счёт.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> getSingleBill() {
        return null;
    }
    
    /**
     * Код способа оплаты ([ru.obvera.payment.analytics.PayMethodType]).
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> getPayMethodCode() {
        return null;
    }
    
    /**
     * Номер платежа, выданный сервером.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> getPayment() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String paymentTitle() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.util.List<java.lang.String>> paymentTitleState() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String paymentCode() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.String> amountFlow() {
        return null;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String paymentId() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> singleBillFlag() {
        return null;
    }
}