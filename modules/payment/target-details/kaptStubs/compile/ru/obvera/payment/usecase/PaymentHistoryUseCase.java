package ru.obvera.payment.usecase;

/**
 * История платежей: страница списка или один платёж ([HistoryBody.mono], [HistoryBody.multi]).
 * Ошибка запроса приходит как [ApiErrorException].
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000$\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0011\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0004\b\u0004\u0010\u0005J \u0010\u0006\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u00072\u0006\u0010\t\u001a\u00020\nH\u0086@\u00a2\u0006\u0004\b\u000b\u0010\fJ \u0010\r\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u00072\u0006\u0010\t\u001a\u00020\nH\u0086@\u00a2\u0006\u0004\b\u000e\u0010\fJ \u0010\u000f\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\b0\u00072\u0006\u0010\t\u001a\u00020\nH\u0086@\u00a2\u0006\u0004\b\u0010\u0010\fR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0011"}, d2 = {"Lru/obvera/payment/usecase/PaymentHistoryUseCase;", "", "paymentRepository", "Lru/obvera/payment_api/data/repository/payment/PaymentRepository;", "<init>", "(Lru/obvera/payment_api/data/repository/payment/PaymentRepository;)V", "load", "Lkotlin/Result;", "Lru/obvera/payment_api/data/model/history/HistoryResponse;", "body", "Lru/obvera/payment_api/data/model/history/HistoryBody;", "load-gIAlu-s", "(Lru/obvera/payment_api/data/model/history/HistoryBody;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "getHistory", "getHistory-gIAlu-s", "getPaymentHistory", "getPaymentHistory-gIAlu-s", "payment-details"})
public final class PaymentHistoryUseCase {
    @org.jetbrains.annotations.NotNull()
    private final ru.obvera.payment_api.data.repository.payment.PaymentRepository paymentRepository = null;
    
    @javax.inject.Inject()
    public PaymentHistoryUseCase(@org.jetbrains.annotations.NotNull()
    ru.obvera.payment_api.data.repository.payment.PaymentRepository paymentRepository) {
        super();
    }
}