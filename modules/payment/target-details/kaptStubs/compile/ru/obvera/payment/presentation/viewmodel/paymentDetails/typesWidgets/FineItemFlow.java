package ru.obvera.payment.presentation.viewmodel.paymentDetails.typesWidgets;

/**
 * Flow для передчи данных о штрафе
 */
@kotlin.Metadata(mv = {2, 3, 0}, k = 1, xi = 48, d1 = {"\u0000\u001e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0015\u0012\f\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a2\u0006\u0004\b\u0004\u0010\u0005J\u001c\u0010\u0006\u001a\u00020\u00072\f\u0010\b\u001a\b\u0012\u0004\u0012\u00020\u00020\tH\u0096@\u00a2\u0006\u0002\u0010\nR\u0014\u0010\u0003\u001a\b\u0012\u0004\u0012\u00020\u00020\u0001X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u000b"}, d2 = {"Lru/obvera/payment/presentation/viewmodel/paymentDetails/typesWidgets/FineItemFlow;", "Lkotlinx/coroutines/flow/Flow;", "Lru/obvera/payment/presentation/view/billsDetails/fine/events/FineBillDetails;", "flow", "<init>", "(Lkotlinx/coroutines/flow/Flow;)V", "collect", "", "collector", "Lkotlinx/coroutines/flow/FlowCollector;", "(Lkotlinx/coroutines/flow/FlowCollector;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", "payment-details"})
public final class FineItemFlow implements kotlinx.coroutines.flow.Flow<ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails> {
    @org.jetbrains.annotations.NotNull()
    private final kotlinx.coroutines.flow.Flow<ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails> flow = null;
    
    public FineItemFlow(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.Flow<ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails> flow) {
        super();
    }
    
    /**
     * Each collect runs the wrapped flow again, so every value passes through the casting
     * collector before reaching the caller.
     */
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public java.lang.Object collect(@org.jetbrains.annotations.NotNull()
    kotlinx.coroutines.flow.FlowCollector<? super ru.obvera.payment.presentation.view.billsDetails.fine.events.FineBillDetails> collector, @org.jetbrains.annotations.NotNull()
    kotlin.coroutines.Continuation<? super kotlin.Unit> $completion) {
        return null;
    }
}