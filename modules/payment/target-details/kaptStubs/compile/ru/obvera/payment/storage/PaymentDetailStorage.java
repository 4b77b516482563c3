package ru.obvera.payment.storage;

/**
 * Платёж, открытый из истории или чека, и его детали: общие для экрана деталей и его виджетов.
 */
@javax.inject.Singleton()
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000,\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\u0002\b\u0004\b\u0007\u0018\u00002\u00020\u0001B\t\b\u0007\u00a2\u0006\u0004\b\u0002\u0010\u0003J\u000e\u0010\u000f\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u0006J\u000e\u0010\u0011\u001a\u00020\u00102\u0006\u0010\r\u001a\u00020\u0006J\u000e\u0010\u0012\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u0005J\u000e\u0010\u0013\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\nR\u0016\u0010\u0004\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00060\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0016\u0010\u0007\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u0005X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u0019\u0010\t\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000b\u0010\fR\u0019\u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00060\n\u00a2\u0006\b\n\u0000\u001a\u0004\b\u000e\u0010\f\u00a8\u0006\u0014"}, d2 = {"Lru/obvera/payment/storage/PaymentDetailStorage;", "", "<init>", "()V", "payment", "Lkotlinx/coroutines/flow/MutableStateFlow;", "Lru/obvera/payment_api/data/model/history/HistoryPayment;", "detailsState", "Lru/obvera/payment_api/data/model/details/DetailsResponse;", "details", "Lkotlinx/coroutines/flow/StateFlow;", "getDetails", "()Lkotlinx/coroutines/flow/StateFlow;", "historyPayment", "getHistoryPayment", "save", "", "setHistoryPayment", "observe", "getDetailsFlow", "payment-details"})
public final class PaymentDetailStorage {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<ru.obvera.payment_api.data.model.history.HistoryPayment> payment = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.MutableStateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> detailsState = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> details = null;
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.history.HistoryPayment> historyPayment = null;
    
    @javax.inject.Inject()
    public PaymentDetailStorage() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> getDetails() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.history.HistoryPayment> getHistoryPayment() {
        return null;
    }
    
    public final void save(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment_api.data.model.history.HistoryPayment historyPayment) {
    }
    
    public final void setHistoryPayment(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment_api.data.model.history.HistoryPayment historyPayment) {
    }
    
    /**
     * Детали платежа: экран деталей кладёт сюда ответ сервера.
     */
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.MutableStateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> observe() {
        return null;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final kotlinx.coroutines.flow.StateFlow<ru.obvera.payment_api.data.model.details.DetailsResponse> getDetailsFlow() {
        return null;
    }
}